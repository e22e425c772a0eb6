package com.brinomex.artifactfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Puzzle levels of the adventure (Levels/Puzzle/1.xml is adventure level 3: a tile of three layers, a
 * boarded tile and a tile of the second group; Levels/Puzzle/2.xml is level 3 of stage 2: four open tiles).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h640dp-land-mdpi")
public class PuzzleTest
{
	static c_CTile tile(int index)
	{
		c_Enumerator18 tiles = c_CTile.m_list.p_ObjectEnumerator();
		while (index-- > 0) tiles.p_NextObject();
		return tiles.p_NextObject();
	}

	/** The pieces on the bar or falling to it, in the order the game lists them. */
	static List<c_CPiece> pieces()
	{
		List<c_CPiece> pieces = new ArrayList<>();
		for (c_Enumerator23 all = c_CPiece.m_list.p_ObjectEnumerator(); all.p_HasNext();) pieces.add(all.p_NextObject());
		return pieces;
	}

	static c_CPiece barPiece(int bonus)
	{
		return pieces().stream().filter(piece -> piece.m_bonus == bonus && piece.m_y == c_CPuzzleScreen.pieceBarLimitY).findFirst().orElse(null);
	}

	/**
	 * Once the pieces on the bar stand still, drags this one off and lets go over (x, y); the dragged piece
	 * rides 64 px above the finger.
	 */
	static void drop(GameDriver game, c_CPiece piece, int x, int y)
	{
		game.waitFor(() -> pieces().stream().noneMatch(bar -> bar.m_y == c_CPuzzleScreen.pieceBarLimitY && bar.m_x != bar.m_tx), 5000);
		game.drag(piece.m_x, piece.m_y + 20, x, y + 64);
	}

	/** Waits a little, then drops a piece from the bar on an open tile with its picture, as a player would. */
	static void placePiece(GameDriver game)
	{
		game.waitMs(4000);
		for (c_CPiece piece : pieces())
		{
			for (int i = 0; i < 4 && piece.m_bonus == 0 && piece.m_y == c_CPuzzleScreen.pieceBarLimitY; i++)
			{
				c_CTile t = tile(i);
				if (t.m_group == 0 && t.m_image > 0 && t.m_board == 0 && t.m_frame == (int)piece.m_frame)
				{
					drop(game, piece, t.m_x, t.m_y);
					return;
				}
			}
		}
	}

	/** Lets a bonus piece (1 magic wand, 2 lightning, 3 rocket) fall onto the bar, as the piece timer does when it rolls one. */
	static void spawnBonus(int bonus)
	{
		c_CPiece.m_Create(c_CPuzzleScreen.m_PieceBarLimitX - c_CPiece.m_Counter * 75, -25, 0, bonus);
	}

	@Test
	public void puzzleLevelIsPlayedToCompletion()
	{
		GameDriver game = GameDriver.startLevel(1, 3, 0);
		assertEquals("c_CPuzzleScreen", game.screenName());
		game.waitMs(2000);
		placePiece(game);
		assertEquals("one layer of the three-layer tile is cleared", 2, tile(0).m_image);
		assertEquals(50, c_Score.m_val);
		for (int i = 0; i < 8 && bb_statistics.g_Statistic == null; i++)
		{
			assertEquals("the second group stays shut while the first is open", tile(0).m_image + tile(1).m_image + tile(2).m_image == 0 ? 0 : 1, tile(3).m_group);
			placePiece(game);
		}
		assertNotNull("level complete", bb_statistics.g_Statistic);
		assertEquals(0, tile(0).m_image + tile(1).m_image + tile(2).m_image + tile(3).m_image);
		assertEquals("75 per finished tile, 50 per layer, 35 for the board", 385, c_Score.m_val);
		assertEquals("a tenth of the level score in coins", 138, c_Coin.m_Value);
		game.tapTwice();
		assertEquals("the next adventure level is the bonus level", "c_CMiniGame", game.screenName());
		assertEquals(4, c_Adventure.m_Level);
		assertTrue(bb_app.g_LoadState().contains("level=\"4\""));
	}

	@Test
	public void droppedPieceFitsOnlyItsTileOrTheBin()
	{
		GameDriver game = GameDriver.startLevel(2, 3, 0);
		game.waitMs(6000);
		c_CPiece piece = barPiece(0);
		c_CTile other = tile(1 - (int)piece.m_frame);
		drop(game, piece, other.m_x, other.m_y);
		assertEquals("a wrong picture leaves the tile as it was", 1, other.m_image);
		assertTrue("and the piece goes back to the bar", pieces().contains(piece));
		game.waitMs(6000);
		assertEquals(595, piece.m_y, 0);
		drop(game, piece, 959, 456);
		assertFalse("the bin throws the piece away", pieces().contains(piece));
		c_CPiece next = barPiece(0);
		drop(game, next, 959, 456);
		assertTrue("the bin takes no second piece at once", pieces().contains(next));
		game.waitMs(6000);
		c_CTile match = tile((int)next.m_frame);
		drop(game, next, match.m_x, match.m_y);
		assertEquals("the matching tile takes it", 0, match.m_image);
		assertEquals(75, c_Score.m_val);
	}

	@Test
	public void eightWaitingPiecesEndTheTry()
	{
		GameDriver game = GameDriver.startWithProgress(100, 1, 3, 0);
		c_Score.m_Set(1000); // the score the player brings to this level
		game.playToTheMap();
		game.tapThenWait(917, 578, 4000);
		game.waitMs(2000);
		placePiece(game);
		assertEquals(1050, c_Score.m_val);
		for (int i = 0; i < 9; i++) game.tap(969, 615);
		assertEquals("the add-piece button stops at eight pieces", 8, c_CPiece.m_Counter);
		game.waitMs(15000);
		assertEquals("c_CMenu", game.screenName());
		assertEquals("the score rolls back to the level's start", 1000, c_Score.m_val);
		assertEquals(3, c_Adventure.m_Level);
		assertTrue(bb_app.g_LoadState().contains("score=\"1000\""));
	}

	@Test
	public void bonusPiecesRocketLightningAndMagicWand()
	{
		GameDriver game = GameDriver.startLevel(1, 3, 0);
		game.waitMs(6000);
		c_CPiece right = barPiece(0);
		spawnBonus(3);
		game.waitMs(3000);
		c_CPiece rocket = barPiece(3);
		game.tapThenWait(rocket.m_x, rocket.m_y, 1000);
		assertFalse("the rocket sweeps away the pieces right of it", pieces().contains(right) || pieces().contains(rocket));
		spawnBonus(2);
		spawnBonus(1);
		game.waitMs(3000);
		game.tapThenWait(barPiece(2).m_x, 595, 2000);
		assertEquals("lightning clears the board", 0, tile(1).m_board);
		game.tapThenWait(barPiece(1).m_x, 595, 2000);
		assertEquals("the magic wand sends the bar's piece to its tile", 2, tile(0).m_image);
	}
}
