/*
 * Declares an empty class with no members or behaviour.
 */
package com.brinomex.artifactfree;

class bb_menu {
}
