/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.brinomex.artifactfree;

class bb_color
{
}
