/*
 * Tracks the active game's current and highest reached level, builds a c_CLevel describing the
 * current level, and advances the level up to a cap of 50.
 */
package com.brinomex.artifactfree;

class c_FreePlay {
	static int m_ActiveGame;
	static int m_Level_Match3;
	static int m_Level_Coll;
	static int m_Level_Puzzle;
	static int m_MaxLevel_Match3;
	static int m_MaxLevel_Coll;
	static int m_MaxLevel_Puzzle;
	// game ids: 1 = match3, 2 = collapse, 3 = puzzle
	public static c_CLevel m_GetActiveLevel(){
		// For level 7 of game 2 this yields name "7" and file Levels/Collapse/7.xml; an
		// m_ActiveGame outside 1 to 3 returns the level with only the defaults from m_CLevel_new.
		c_CLevel t_level=new c_CLevel().m_CLevel_new();
		if(c_FreePlay.m_ActiveGame==1){
			t_level.m_name=String.valueOf(c_FreePlay.m_Level_Match3);
			t_level.m_game=1;
			t_level.m_file="Levels/Match3/"+String.valueOf(c_FreePlay.m_Level_Match3)+".xml";
		}else{
			if(c_FreePlay.m_ActiveGame==2){
				t_level.m_name=String.valueOf(c_FreePlay.m_Level_Coll);
				t_level.m_game=2;
				t_level.m_file="Levels/Collapse/"+String.valueOf(c_FreePlay.m_Level_Coll)+".xml";
			}else{
				if(c_FreePlay.m_ActiveGame==3){
					t_level.m_name=String.valueOf(c_FreePlay.m_Level_Puzzle);
					t_level.m_game=3;
					t_level.m_file="Levels/Puzzle/"+String.valueOf(c_FreePlay.m_Level_Puzzle)+".xml";
				}
			}
		}
		return t_level;
	}
	/**
	 * Returns 0 with nothing changed when the active game's level is already 50 or more, else 1;
	 * the max only grows, so replaying level 3 with a max of 10 moves to level 4 and keeps the max
	 * at 10.
	 */
	public static int m_OpenNextLevel(){
		if(c_FreePlay.m_ActiveGame==1){
			if(c_FreePlay.m_Level_Match3>=50){
				return 0;
			}
			c_FreePlay.m_Level_Match3++;
			if(c_FreePlay.m_MaxLevel_Match3<c_FreePlay.m_Level_Match3){
				c_FreePlay.m_MaxLevel_Match3=c_FreePlay.m_Level_Match3;
			}
		}else{
			if(c_FreePlay.m_ActiveGame==2){
				if(c_FreePlay.m_Level_Coll>=50){
					return 0;
				}
				c_FreePlay.m_Level_Coll++;
				if(c_FreePlay.m_MaxLevel_Coll<c_FreePlay.m_Level_Coll){
					c_FreePlay.m_MaxLevel_Coll=c_FreePlay.m_Level_Coll;
				}
			}else{
				if(c_FreePlay.m_ActiveGame==3){
					if(c_FreePlay.m_Level_Puzzle>=50){
						return 0;
					}
					c_FreePlay.m_Level_Puzzle++;
					if(c_FreePlay.m_MaxLevel_Puzzle<c_FreePlay.m_Level_Puzzle){
						c_FreePlay.m_MaxLevel_Puzzle=c_FreePlay.m_Level_Puzzle;
					}
				}
			}
		}
		return 1;
	}
	public c_FreePlay() {
	}
}
