/*
 * Holds the current c_CPuzzleScreen instance in one static global.
 */
package com.brinomex.artifactfree;

class bb_puzzle
{
	static c_CPuzzleScreen g_Puzzle;
}
