/*
 * Declares an empty class; it has no members at all.
 */
package com.brinomex.artifactfree;

class bb_mainloader {
}
