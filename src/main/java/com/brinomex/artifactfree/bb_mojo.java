/*
 * Declares an empty class holding no state or methods.
 */
package com.brinomex.artifactfree;

class bb_mojo {
}
