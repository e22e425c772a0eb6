/*
 * Declares an empty class with no fields or methods.
 */
package com.brinomex.artifactfree;

class bb_linearmove {
}
