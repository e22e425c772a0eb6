/*
 * An empty class with no fields, methods or behaviour.
 */
package com.brinomex.artifactfree;

class bb_monkey {
}
