/*
 * An empty class: it holds no state and no behaviour.
 */
package com.brinomex.artifactfree;

class bb_list {
}
