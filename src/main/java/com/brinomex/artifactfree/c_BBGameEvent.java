package com.brinomex.artifactfree;

/**
 * Declares no members and is used only as a type.
 */
class c_BBGameEvent {
}
