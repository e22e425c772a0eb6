/*
 * An empty class; it defines no fields or methods.
 */
package com.brinomex.artifactfree;

class bb_mgpiece {
}
