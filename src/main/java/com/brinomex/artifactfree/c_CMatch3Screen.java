/*
 * Runs one match-3 level on a 10-column by 8-row grid of 74-pixel cells: it loads the layout from
 * XML, fills the board with gems, turns touches into swaps, clears runs of three or more, drops
 * and spawns gems, and ends the level when the breakable-layer counter reaches zero. Parallel
 * arrays indexed [column][row] hold the board: m_tile is the floor, m_gem the occupant kind,
 * m_GemFrame its colour or hit count, and the step, delay, alpha, speed and state arrays drive
 * animation. p_Update waits on the resource loader, whose completion calls p_OnLoadComplete and
 * then p_LoadLevel. After that, each frame runs selection, swap resolution, falling, spawning,
 * hints, HUD and the level-end check in a fixed order. m_SwapList, m_FallList and m_NewList hold
 * the cells that are sliding, falling, or acting as spawn points.
 */
package com.brinomex.artifactfree;

class c_CMatch3Screen extends c_CScreen {
	/**
	 * Floor layer per cell: 0 is no cell, -1 and -2 are stone cells that are drawn but never
	 * playable, and 1 to 3 are playable. A value above 1 loses one layer each time a gem on it is
	 * cleared.
	 */
	int[][] m_tile;
	/**
	 * Pixel position of the grid's top-left corner, computed by p_SetLevelPosition.
	 */
	int m_stepx;
	int m_stepy;
	/**
	 * Cached top-left pixel of every cell: m_stepx + column*74 and m_stepy + row*74.
	 */
	int[][] m_tileX;
	int[][] m_tileY;
	c_CTimeBar m_TimeBar;
	c_CGameLoader m_loader;
	c_CBonus m_Bonus;
	c_CNMMHelp m_NMMHelp;
	/**
	 * First and second selected cells of a swap; -1 means no selection.
	 */
	int m_tx1;
	int m_ty1;
	int m_tx2;
	int m_ty2;
	/**
	 * Cell under the current touch, or -1 when the touch is off the playable board; refreshed only
	 * while the touch is held.
	 */
	int m_mx;
	int m_my;
	/**
	 * Set to 1 when a swap starts and cleared when p_UpdateGems resolves it; while set, new
	 * selections and the board-wide match scan wait.
	 */
	int m_SelectionDone;
	/**
	 * Idle time since the last cleared line; p_RemoveLine resets it, and p_UpdateHelp shows a hint
	 * once it passes 1000.
	 */
	float m_HelpCounter;
	float m_LevelCompleteTimer;
	/**
	 * When 1, p_UpdateGems scans the whole board for runs as soon as no gem is falling and no swap
	 * is pending.
	 */
	int m_ScanForMatches;
	c_List19 m_FallList;
	c_List19 m_SwapList;
	c_List19 m_NewList;
	int m_inited;
	/**
	 * Colours allowed in this level, one per digit of the XML "gems" attribute.
	 */
	int[] m_GemArray;
	/**
	 * Nonzero on spawn cells, the cells marked with an upper-case floor letter, where p_AddGems
	 * drops new gems.
	 */
	int[][] m_tileNew;
	/**
	 * Occupant kind: -1 blocked, 0 empty, 1 plain gem, 2 gem under ice, 3 box, 4, 5 and 6 bonus
	 * pieces with different blast patterns.
	 */
	int[][] m_gem;
	/**
	 * Colour 1 to 8 for kinds 1 and 2, hits left for a box, and a 0-to-32 animation frame for
	 * bonus pieces.
	 */
	float[][] m_GemFrame;
	/**
	 * Total hits still needed to clear every extra floor layer, ice and box hit; the level ends
	 * when it reaches 0.
	 */
	int m_TileCounter;
	/**
	 * 0 idle, 1 falling, 2 swapping; step offsets are drawn only while this is nonzero.
	 */
	int[][] m_GemState;
	/**
	 * Countdown that holds a cell still: no fall into or out of it and no spawn on it until it
	 * reaches 0.
	 */
	float[][] m_GemDelay;
	float[][] m_GemAlpha;
	/**
	 * Pixel offset from the cell's rest position; swaps and falls start at ±74 and shrink to 0 as
	 * the gem slides home.
	 */
	float[][] m_GemStepY;
	float[][] m_GemStepX;
	/**
	 * Flags raised during a frame and played once at the end of p_UpdateGems, so many clears in
	 * one frame give one sound each.
	 */
	int m_SoundPiece;
	int m_SoundTile;
	int m_SoundIce;
	int m_SoundBox;
	/**
	 * Current fall speed in pixels per dt unit; 8.436 is the start value and 22.2 the cap.
	 */
	float[][] m_FallSpeed;
	/**
	 * Set when p_UpdateHelp finds no valid move; cleared after the board has been reshuffled by
	 * clearing one colour.
	 */
	int m_NoMoreMoves;
	c_CAnimText m_NMMText;
	/**
	 * Allocates every board as 10x8; the object is only registered as the shared instance by
	 * m_CMatch3Screen_new.
	 */
	c_CMatch3Screen() {
		m_tile=bb_functions.g_AllocateIntArray(10,8);
		m_stepx=0;
		m_stepy=0;
		m_tileX=bb_functions.g_AllocateIntArray(10,8);
		m_tileY=bb_functions.g_AllocateIntArray(10,8);
		m_TimeBar=null;
		m_loader=null;
		m_Bonus=null;
		m_NMMHelp=null;
		m_tx1=-1;
		m_ty1=-1;
		m_tx2=-1;
		m_ty2=-1;
		m_mx=-1;
		m_my=-1;
		m_SelectionDone=0;
		m_HelpCounter=0.0f;
		m_LevelCompleteTimer=0.0f;
		m_ScanForMatches=0;
		m_FallList=(new c_List19()).m_List_new();
		m_SwapList=(new c_List19()).m_List_new();
		m_NewList=(new c_List19()).m_List_new();
		m_inited=0;
		m_GemArray=bb_std_lang.emptyIntArray;
		m_tileNew=bb_functions.g_AllocateIntArray(10,8);
		m_gem=bb_functions.g_AllocateIntArray(10,8);
		m_GemFrame=bb_functions.g_AllocateFloatArray(10,8);
		m_TileCounter=0;
		m_GemState=bb_functions.g_AllocateIntArray(10,8);
		m_GemDelay=bb_functions.g_AllocateFloatArray(10,8);
		m_GemAlpha=bb_functions.g_AllocateFloatArray(10,8);
		m_GemStepY=bb_functions.g_AllocateFloatArray(10,8);
		m_GemStepX=bb_functions.g_AllocateFloatArray(10,8);
		m_SoundPiece=0;
		m_SoundTile=0;
		m_SoundIce=0;
		m_SoundBox=0;
		m_FallSpeed=bb_functions.g_AllocateFloatArray(10,8);
		m_NoMoreMoves=0;
		m_NMMText=null;
	}
	/**
	 * The one screen object, returned by m_GetInstance.
	 */
	static c_CMatch3Screen m_Instance;
	/**
	 * Reports an error if an instance already exists, then stores this object as the instance.
	 */
	public final c_CMatch3Screen m_CMatch3Screen_new(){
		super.m_CScreen_new();
		if(m_Instance!=null) {
			bb_std_lang.error("Cannot create multiple instances of this type");
		}
		m_Instance=this;
		return this;
	}
	/**
	 * Creates and registers the instance on first use; later calls return the same object.
	 */
	public static c_CMatch3Screen m_GetInstance(){
		if(m_Instance==null) {
			return (new c_CMatch3Screen()).m_CMatch3Screen_new();
		} else {
			return m_Instance;
		}
	}
	/**
	 * Measures the layout by the largest column and row index holding a playable cell. From that
	 * it centres the board horizontally in the space right of x=245. Example: the last playable
	 * cell in column 7 gives l_w=8 and a width of 592 px, so m_stepx = 245 + (SCREEN_WIDTH - 245 -
	 * 592)/2. The top margin is 5 px, except in relax mode, where the board is centred vertically.
	 * The size counts from column and row 0, so empty leading columns still count toward the
	 * width.
	 */
	public final int p_SetLevelPosition(){
		int l_w=0;
		int l_h=0;
		for(int i=0;i<=9;i=i+1){
			for(int j=0;j<=7;j=j+1){
				if(m_tile[i][j]>0){
					if(l_w<i){
						l_w=i;
					}
					if(l_h<j){
						l_h=j;
					}
				}
			}
		}
		l_w+=1;
		l_h+=1;
		int l_WP=74*l_w;
		int l_HP=74*l_h;
		int l_nx=245;
		m_stepx=l_nx+(bb_baseapp.g_SCREEN_WIDTH-l_nx-l_WP)/2;
		m_stepy=5;
		if(c_GameInfo.m_RelaxMode!=0){
			m_stepy=(bb_baseapp.g_SCREEN_HEIGHT-l_HP)/2;
		}
		for(int i=0;i<=9;i=i+1){
			for(int j=0;j<=7;j=j+1){
				m_tileX[i][j]=m_stepx+i*74;
				m_tileY[i][j]=m_stepy+j*74;
			}
		}
		return 0;
	}
	@Override
	public final int p_OnBackPressed(){
		if(bb_tutorial.g_GameTutorial!=null || bb_timeisup.g_TimeIsUp!=null || bb_statistics.g_Statistic!=null || m_loader!=null){
			return 0;
		}
		if(bb_optionstable.g_OptionsTable!=null){
			bb_optionstable.g_OptionsTable.p_Hide2();
		}else{
			if(bb_pausetable.g_PauseTable!=null){
				bb_pausetable.g_PauseTable.p_Hide2();
			}else{
				bb_pausetable.g_CreatePauseTable();
			}
		}
		return 0;
	}
	@Override
	public final int p_OnEnter(){
		if(m_stopEnter){
			return 0;
		}
		m_loader=(new c_CGameLoader()).m_CGameLoader_new();
		m_loader.p_AddGroup("FON_MATCH3");
		m_loader.p_AddGroup("MATCH3");
		return 0;
	}
	/**
	 * Resets per-level state before a level starts. m_ScanForMatches=1 makes the first idle frame
	 * check the board for runs. c_Score.m_SetTemp stores the score baseline that p_UpdateLevel
	 * subtracts to get this level's score. m_TimeBar and m_Bonus must already exist, so p_Init has
	 * to run first.
	 */
	public final int p_ClearVar(){
		m_tx1=-1;
		m_ty1=-1;
		m_tx2=-1;
		m_ty2=-1;
		m_mx=-1;
		m_my=-1;
		m_SelectionDone=0;
		m_HelpCounter=0.0f;
		m_LevelCompleteTimer=0.0f;
		m_TimeBar.p_Reset();
		c_CGlow_Match3.m_Reset();
		m_ScanForMatches=1;
		c_Score.m_SetTemp();
		m_Bonus.p_Reset();
		c_AnimTextList.m_Clear();
		c_CShineFX.m_list.p_Clear();
		m_FallList.p_Clear();
		m_SwapList.p_Clear();
		m_NewList.p_Clear();
		if(bb_pausetable.g_PauseTable!=null){
			bb_pausetable.g_PauseTable=null;
		}
		if(bb_timeisup.g_TimeIsUp!=null){
			bb_timeisup.g_TimeIsUp=null;
		}
		if(bb_statistics.g_Statistic!=null){
			bb_statistics.g_Statistic=null;
		}
		return 0;
	}
	@Override
	public final int p_OnLeave(){
		if(m_stopLeave){
			return 0;
		}
		bb_resmanager.g_ResMgr.p_UnloadGroup("FON_MATCH3");
		bb_resmanager.g_ResMgr.p_UnloadGroup("MATCH3");
		bb_graphics2.g_RemoveGraphics_Match3();
		c_Fon_Match3.m_Remove();
		m_TimeBar.p_Free();
		m_Bonus.p_Free();
		m_NMMHelp.p_Free();
		p_ClearVar();
		return 0;
	}
	/**
	 * Creates the HUD objects once; p_OnLoadComplete calls it only while m_inited is 0.
	 */
	public final int p_Init(){
		m_TimeBar=(new c_CTimeBar()).m_CTimeBar_new();
		m_Bonus=(new c_CBonus()).m_CBonus_new();
		m_NMMHelp=(new c_CNMMHelp()).m_CNMMHelp_new();
		m_inited=1;
		return 0;
	}
	/**
	 * Picks a colour uniformly from m_GemArray, for example 1 to 4 when the attribute is "1234".
	 * An empty array leaves no valid index, so the level must list at least one colour.
	 */
	public final int p_GetRandomGem(){
		return m_GemArray[bb_functions.g_Rand(0,bb_std_lang.length(m_GemArray)-1)];
	}
	/**
	 * Counts consecutive cells starting at (x,y) itself and stepping left (0), right (1), up (2)
	 * or down (3). A cell counts if it holds a plain or iced gem of colour l_frame; counting stops
	 * at the first other cell or at the grid edge. A start just outside the grid gives 0, because
	 * the loop bound is checked before the first read. Any other direction also gives 0. Example:
	 * colours 3,3,3,5 along a row, started at the first cell with direction 1 and frame 3, give 3.
	 */
	public final int p_CountTile(int l_x,int l_y,int l_frame,int l_dir){
		int l_ret=0;
		if(l_dir==2){
			int l_rj=l_y;
			while(l_rj>=0){
				if((m_gem[l_x][l_rj]!=1 && m_gem[l_x][l_rj]!=2) || (float)(l_frame)!=m_GemFrame[l_x][l_rj]){
					break;
				}else{
					l_ret+=1;
					l_rj-=1;
				}
			}
		}else{
			if(l_dir==1){
				int l_ri=l_x;
				while(l_ri<=9){
					if((m_gem[l_ri][l_y]!=1 && m_gem[l_ri][l_y]!=2) || (float)(l_frame)!=m_GemFrame[l_ri][l_y]){
						break;
					}else{
						l_ret+=1;
						l_ri+=1;
					}
				}
			}else{
				if(l_dir==3){
					int l_rj=l_y;
					while(l_rj<=7){
						if((m_gem[l_x][l_rj]!=1 && m_gem[l_x][l_rj]!=2) || (float)(l_frame)!=m_GemFrame[l_x][l_rj]){
							break;
						}else{
							l_ret+=1;
							l_rj+=1;
						}
					}
				}else{
					if(l_dir==0){
						int l_ri=l_x;
						while(l_ri>=0){
							if((m_gem[l_ri][l_y]!=1 && m_gem[l_ri][l_y]!=2) || (float)(l_frame)!=m_GemFrame[l_ri][l_y]){
								break;
							}else{
								l_ret+=1;
								l_ri-=1;
							}
						}
					}
				}
			}
		}
		return l_ret;
	}
	/**
	 * Prepares the board at level start. It resets animation state and places a random gem on
	 * every empty spawn cell, registering the spawn cell in m_NewList. Iced gems get random
	 * colours. Empty playable cells below or diagonally below an occupied cell are filled, and
	 * rows are walked top-down so the filling cascades. A final pass rerolls colours until no
	 * vertical or horizontal run of three is left.
	 */
	public final int p_CreateGems(){
		if(!m_NewList.p_IsEmpty()){
			m_NewList.p_IsEmpty();
		}
		for(int i=0;i<=9;i=i+1){
			for(int j=0;j<=7;j=j+1){
				m_GemState[i][j]=0;
				m_GemDelay[i][j]=0.0f;
				m_GemAlpha[i][j]=1.0f;
				m_GemStepY[i][j]=0.0f;
				m_GemStepX[i][j]=0.0f;
				// Spawn cells always enter m_NewList, whether or not they already held a gem.
				if(m_tileNew[i][j]>0){
					if(m_gem[i][j]==0){
						m_gem[i][j]=1;
						m_GemFrame[i][j]=(float)(p_GetRandomGem());
					}
					m_NewList.p_AddLast19(c_CGem.m_Create(i,j));
				}
				// Level data gives no colours for iced gems, so each gets one here.
				if(m_gem[i][j]==2){
					m_GemFrame[i][j]=(float)(p_GetRandomGem());
				}
			}
		}
		// Rows 0 to 6 only, because each cell fills the row below it.
		for(int j=0;j<=6;j=j+1){
			for(int i=0;i<=9;i=i+1){
				// A cell feeds the cells below it when its kind is anything other than empty (0)
				// or iced (2).
				if(m_tile[i][j]>0 && ((m_gem[i][j]!=0 && m_gem[i][j]!=2))){
					if(m_tile[i][j+1]>0){
						if(m_gem[i][j+1]==0){
							m_gem[i][j+1]=1;
							m_GemFrame[i][j+1]=(float)(p_GetRandomGem());
						}
					}
					if(i>0){
						if(m_tile[i-1][j+1]>0){
							if(m_gem[i-1][j+1]==0){
								m_gem[i-1][j+1]=1;
								m_GemFrame[i-1][j+1]=(float)(p_GetRandomGem());
							}
						}
					}
					if(i<9){
						if(m_tile[i+1][j+1]>0){
							if(m_gem[i+1][j+1]==0){
								m_gem[i+1][j+1]=1;
								m_GemFrame[i+1][j+1]=(float)(p_GetRandomGem());
							}
						}
					}
				}
			}
		}
		// Re-roll a gem that starts a ready-made line and rescan the board from the first column
		for(int i=0;i<=9;i=i+1){
			// Restarting at column 0 after each reroll rechecks cells scanned earlier, because a
			// new colour can create a run with them.
			for(int j=0;j<=7;j=j+1){
				if(m_tile[i][j]>0){
					int l_frame=(int)m_GemFrame[i][j];
					// Direction 2 counts this cell and the ones above it, so a count of 3 means
					// this cell ends a vertical run; changing its colour breaks the run.
					if(p_CountTile(i,j,l_frame,2)>2){
						m_GemFrame[i][j]=(float)(p_GetRandomGem());
						i=-1;
						break;
					}
					if(p_CountTile(i,j,l_frame,1)>2){
						m_GemFrame[i][j]=(float)(p_GetRandomGem());
						i=-1;
						break;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Sends an analytics event naming the level, with a different category for adventure mode
	 * (GameMode 0) and mini-game mode.
	 */
	public final int p_LogLevelStart(){
		if(c_GameInfo.m_GameMode==0){
			bb_flurry.g_LogEvent("Adventure","Start Level",String.valueOf(c_GameInfo.m_ActiveLevel.m_name));
		}else{
			bb_flurry.g_LogEvent("Mini-Games","Match3",String.valueOf(c_GameInfo.m_ActiveLevel.m_name));
		}
		return 0;
	}
	/**
	 * Reads the level file named by the active level. Its "gems" attribute lists the allowed
	 * colours, each <tile> child is one row of floor symbols, and each <gem> child is one row of
	 * occupants. Floor rows and gem rows are counted separately, so they pair by order. It then
	 * positions the board, totals m_TileCounter, resets state, fills the board and starts the
	 * intro text, tutorial, sound and fade. Rows longer than 10 characters or more than 8 rows of
	 * either kind index past the boards.
	 */
	public final int p_LoadLevel(){
		c_XMLElement l_xml=bb_androidparser.g_ParseXMLFromFile(c_GameInfo.m_ActiveLevel.m_file).p_GetRootElement();
		if(l_xml!=null){
			String l_info=l_xml.p_GetAttribute("gems","");
			// Each character minus 48 turns '0' to '9' into its digit, so "135" yields {1, 3, 5}.
			m_GemArray=(int[])bb_std_lang.resize(m_GemArray,l_info.length(),Integer.TYPE);
			for(int i=0;i<l_info.length();i=i+1){
				m_GemArray[i]=l_info.charAt(i)-48;
			}
			c_AbstractEnumerator it=l_xml.p_GetChildren().p_ObjectEnumerator();
			String l_line="";
			int l_lined=0;
			int l_gemLined=0;
			while(it.p_HasNext()){
				c_XMLElement l_newnode=it.p_NextObject();
				if(l_newnode.p_GetName().compareTo("tile")==0){
					l_line=l_newnode.p_GetValue();
					// Character index is the column and the <tile> count so far is the row; every
					// cell in the row starts as a non-spawn cell.
					for(int i=0;i<l_line.length();i=i+1){
						m_tileNew[i][l_lined]=0;
						// '0' is no cell, '1' and '2' are stones, 'a'/'b'/'c' are floors with 1, 2
						// or 3 layers, and the upper-case letter gives the same floor but also
						// marks a spawn cell.
						if(l_line.charAt(i)=='0'){
							m_tile[i][l_lined]=0;
						}else{
							if(l_line.charAt(i)=='1'){
								m_tile[i][l_lined]=-1;
							}else{
								if(l_line.charAt(i)=='2'){
									m_tile[i][l_lined]=-2;
								}else{
									if(l_line.charAt(i)=='a' || l_line.charAt(i)=='A'){
										if(l_line.charAt(i)=='A'){
											m_tileNew[i][l_lined]=1;
										}
										m_tile[i][l_lined]=1;
									}else{
										if(l_line.charAt(i)=='b' || l_line.charAt(i)=='B'){
											if(l_line.charAt(i)=='B'){
												m_tileNew[i][l_lined]=2;
											}
											m_tile[i][l_lined]=2;
										}else{
											if(l_line.charAt(i)=='c' || l_line.charAt(i)=='C'){
												if(l_line.charAt(i)=='C'){
													m_tileNew[i][l_lined]=3;
												}
												m_tile[i][l_lined]=3;
											}else{
												// Any other character reports an error that shows
												// its character code.
												bb_std_lang.error("Incorrect symbol \""+String.valueOf((int)l_line.charAt(i))+"\" in match3 level");
											}
										}
									}
								}
							}
						}
					}
					l_lined+=1;
				}else{
					if(l_newnode.p_GetName().compareTo("gem")==0){
						l_line=l_newnode.p_GetValue();
						for(int i=0;i<l_line.length();i=i+1){
							// '0' blocks the cell (-1), '1' leaves it empty to be filled, '2' is
							// ice, '3' and '4' are boxes needing 2 and 3 hits, and '5' to '7' are
							// bonus kinds 4 to 6.
							if(l_line.charAt(i)=='0'){
								m_gem[i][l_gemLined]=-1;
							}else{
								if(l_line.charAt(i)=='1'){
									m_gem[i][l_gemLined]=0;
								}else{
									if(l_line.charAt(i)=='2'){
										m_gem[i][l_gemLined]=2;
									}else{
										if(l_line.charAt(i)=='3'){
											m_gem[i][l_gemLined]=3;
											m_GemFrame[i][l_gemLined]=2.0f;
										}else{
											if(l_line.charAt(i)=='4'){
												m_gem[i][l_gemLined]=3;
												m_GemFrame[i][l_gemLined]=3.0f;
											}else{
												if(l_line.charAt(i)=='5'){
													m_gem[i][l_gemLined]=4;
												}else{
													if(l_line.charAt(i)=='6'){
														m_gem[i][l_gemLined]=5;
													}else{
														if(l_line.charAt(i)=='7'){
															m_gem[i][l_gemLined]=6;
														}else{
															bb_std_lang.error("Incorrect symbol \""+String.valueOf((int)l_line.charAt(i))+"\" in match3 level");
														}
													}
												}
											}
										}
									}
								}
							}
						}
						l_gemLined+=1;
					}
				}
			}
		}
		p_SetLevelPosition();
		// Counts every hit the level needs. Example: a 'c' floor holding a '4' box adds 2 for the
		// floor layers and 3 for the box, so 5.
		m_TileCounter=0;
		for(int i=0;i<=9;i=i+1){
			for(int j=0;j<=7;j=j+1){
				if(m_tile[i][j]==2){
					m_TileCounter+=1;
				}
				if(m_tile[i][j]==3){
					m_TileCounter+=2;
				}
				int l_gem=m_gem[i][j];
				if(l_gem==2){
					m_TileCounter+=1;
				}else{
					if(l_gem==3){
						m_TileCounter+=(int)(m_GemFrame[i][j]);
					}
				}
			}
		}
		// p_ClearVar empties m_NewList, so it must run before p_CreateGems refills it with spawn
		// cells.
		p_ClearVar();
		p_CreateGems();
		c_AnimTextList.m_Add(c_CAnimText.m_Create(bb_fonts.g_StartFont,bb_gametext.g_GameText.p_Find3("START_LEVEL")+" "+String.valueOf(c_GameInfo.m_ActiveLevel.m_name),100+bb_baseapp.g_SCREEN_WIDTH2,310,0,80));
		p_LogLevelStart();
		bb_tutorial.g_CreateTutorial();
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_StartLevel_snd);
		bb_baseapp.g_Game.m_screenFade.p_Init4(true,null,30);
		bb_baseapp.g_Game.p_ResetDelta();
		return 0;
	}
	/**
	 * Runs once the loader finishes. It creates the HUD objects on first use, binds their images,
	 * and places the time bar centred in the area right of x=245 at y=623. The game music keeps
	 * playing and is faded to full volume if it is already on; otherwise it is started. Loading
	 * the level comes last, because that step needs the HUD objects ready.
	 */
	public final int p_OnLoadComplete(){
		if(m_inited==0){
			p_Init();
		}
		c_Fon_Match3.m_Load();
		bb_graphics2.g_ExtractGraphics_Match3();
		c_BaseHUD.m_Init();
		bb_resmanager.g_ResMgr.p_SetCurrentGroup("MATCH3");
		m_TimeBar.m_barImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER");
		m_TimeBar.m_fonImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER_BACK");
		m_TimeBar.m_glowImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER_GLOW");
		m_TimeBar.m_borderImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_TIMER_BORDER");
		int l_nx=245;
		m_TimeBar.p_Init8(l_nx+(bb_baseapp.g_SCREEN_WIDTH-l_nx)/2,623,4,0);
		m_Bonus.m_fonImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BONUS_EMPTY");
		m_Bonus.m_barImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BONUS_FULL");
		m_Bonus.m_cursorImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BONUS_CURSOR");
		m_Bonus.m_glowImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BONUS_GLOW");
		m_Bonus.m_lineImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BONUS_LINE");
		m_Bonus.m_lineGlowImage=bb_resmanager.g_ResMgr.p_GetImage("IMAGE_BONUS_LINE_GLOW");
		m_Bonus.p_Init10(25,320);
		m_NMMHelp.p_SetImage(bb_resmanager.g_ResMgr.p_GetImage("IMAGE_HELP"));
		if(bb_musicmgr.g_MusicMgr.p_GetSample().compareTo("Music/game1.ogg")!=0){
			bb_musicmgr.g_MusicMgr.p_Play("Music/game1.ogg",500);
		}else{
			bb_musicmgr.g_MusicMgr.p_ChangeVolume(1.0f,500);
		}
		p_LoadLevel();
		return 0;
	}
	/**
	 * Advances every particle and glow effect by the frame delta.
	 */
	public final int p_UpdateFX(float l_dt){
		bb_fx.g_Tile1_fx.p_Update(l_dt);
		bb_fx.g_Piece1_fx.p_Update(l_dt);
		bb_fx.g_Box_fx.p_Update(l_dt);
		bb_fx.g_Ice_fx.p_Update(l_dt);
		bb_fx.g_Bomb_fx.p_Update(l_dt);
		bb_fx.g_Wave_fx.p_Update(l_dt);
		bb_fx.g_Flash_fx.p_Update(l_dt);
		bb_fx.g_BonusAppear_fx.p_Update(l_dt);
		bb_fx.g_HammerTrace_fx.p_Update(l_dt);
		bb_fx.g_HammerShine_fx.p_Update(l_dt);
		c_CShineFX.m_UpdateAll(l_dt);
		c_CScoreFX.m_UpdateAll(l_dt);
		c_CGlow_Match3.m_Update(l_dt);
		return 0;
	}
	/**
	 * Maps a screen pixel to a cell by integer division by 74 inside the 740x592 board rectangle.
	 * Example: with m_stepx=300, x=450 gives column (450-300)/74 = 2. Returns null off the board
	 * or on a non-playable cell.
	 */
	public final c_CVector p_GlobalToPlayfield(int l_x,int l_y){
		if((l_x>=m_stepx && l_x<m_stepx+740 && l_y>=m_stepy && l_y<m_stepy+592)){
			c_CVector l_v=(new c_CVector()).m_CVector_new();
			l_v.m_x=(float)((l_x-m_stepx)/74);
			l_v.m_y=(float)((l_y-m_stepy)/74);
			if(m_tile[(int)l_v.m_x][(int)l_v.m_y]>0){
				return l_v;
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	/**
	 * Only changes the cell while the touch is held, so after release the last touched cell stays
	 * set.
	 */
	public final int p_mx_my(){
		if(bb_baseapp.g_Game.p_TouchDown()!=0){
			c_CVector l_v=p_GlobalToPlayfield(bb_baseapp.g_Game.p_TouchX(),bb_baseapp.g_Game.p_TouchY());
			if(l_v!=null){
				m_mx=(int)l_v.m_x;
				m_my=(int)l_v.m_y;
			}else{
				m_mx=-1;
				m_my=-1;
			}
		}
		return 0;
	}
	/**
	 * Exchanges kind, colour and alpha of two cells, then sets opposite 74-pixel offsets so each
	 * gem is drawn starting from its old cell and slides into the new one. Example: when x2 =
	 * x1+1, the gem now at x1 came from the right, so it starts at +74. Both cells are marked
	 * swapping and queued in m_SwapList. p_UpdateGems calls this a second time to undo a swap that
	 * made no match.
	 */
	public final int p_SwapTiles(int l_x1,int l_y1,int l_x2,int l_y2){
		int l_gem=m_gem[l_x1][l_y1];
		int l_frame=(int)m_GemFrame[l_x1][l_y1];
		float l_alpha=m_GemAlpha[l_x1][l_y1];
		m_gem[l_x1][l_y1]=m_gem[l_x2][l_y2];
		m_GemFrame[l_x1][l_y1]=m_GemFrame[l_x2][l_y2];
		m_GemAlpha[l_x1][l_y1]=m_GemAlpha[l_x2][l_y2];
		m_gem[l_x2][l_y2]=l_gem;
		m_GemFrame[l_x2][l_y2]=(float)(l_frame);
		m_GemAlpha[l_x2][l_y2]=l_alpha;
		if(l_x1<l_x2){
			m_GemStepX[l_x1][l_y1]=74.0f;
			m_GemStepX[l_x2][l_y2]=-74.0f;
		}else{
			if(l_x1>l_x2){
				m_GemStepX[l_x1][l_y1]=-74.0f;
				m_GemStepX[l_x2][l_y2]=74.0f;
			}else{
				if(l_y1<l_y2){
					m_GemStepY[l_x1][l_y1]=74.0f;
					m_GemStepY[l_x2][l_y2]=-74.0f;
				}else{
					if(l_y1>l_y2){
						m_GemStepY[l_x1][l_y1]=-74.0f;
						m_GemStepY[l_x2][l_y2]=74.0f;
					}
				}
			}
		}
		m_GemState[l_x1][l_y1]=2;
		m_GemState[l_x2][l_y2]=2;
		m_SwapList.p_AddLast19(c_CGem.m_Create(l_x1,l_y1));
		m_SwapList.p_AddLast19(c_CGem.m_Create(l_x2,l_y2));
		return 0;
	}
	/**
	 * Ignores input while there is nothing left to clear, while a swap is pending, or while the
	 * bonus is active. Only idle cells holding a kind other than empty, iced or box can be picked.
	 * A touch on an orthogonal neighbour of the first selection starts the swap; any other touch
	 * moves the first selection. FlushTouch keeps the same press from being read again next frame.
	 */
	public final int p_UpdateSelection(float l_dt){
		if(m_TileCounter==0){
			return 0;
		}
		if(bb_baseapp.g_Game.p_TouchDown()!=0){
			if(m_mx>=0 && m_my>=0){
				int l_x=m_mx;
				int l_y=m_my;
				if(m_SelectionDone==0 && m_Bonus.m_active==0){
					if(m_gem[l_x][l_y]!=0 && m_gem[l_x][l_y]!=2 && m_gem[l_x][l_y]!=3){
						if(m_GemState[l_x][l_y]==0){
							if(m_tx1>=0 && m_ty1>=0){
								if(p_Comparegem(m_tx1,m_ty1,l_x,l_y)!=0){
									m_tx2=m_mx;
									m_ty2=m_my;
									p_SwapTiles(m_tx1,m_ty1,m_tx2,m_ty2);
									m_SelectionDone=1;
									bb_baseapp.g_Game.p_FlushTouch();
								}else{
									m_tx1=m_mx;
									m_ty1=m_my;
								}
							}else{
								m_tx1=m_mx;
								m_ty1=m_my;
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Applies one hit to a cell, and does nothing when it is empty. The hit sets a 20-unit delay
	 * so the cleared cell is not refilled at once. What the hit does depends on the kind: plain
	 * gems clear and wear the floor, ice breaks off, boxes lose a hit, and bonus pieces clear and
	 * set off their blast. Only non-box hits spread to adjacent boxes.
	 */
	public final int p_KillTile(int l_x,int l_y){
		if(m_gem[l_x][l_y]!=0){
			int l_x1=m_tileX[l_x][l_y]+74/2;
			int l_y1=m_tileY[l_x][l_y]+74/2;
			m_GemDelay[l_x][l_y]=20.0f;
			// A hit on anything but a box also hits each orthogonally adjacent box once, through
			// recursion.
			if(m_gem[l_x][l_y]!=3){
				int l_tx=0;
				int l_ty=0;
				for(int i=0;i<=3;i=i+1){
					if(i==0){
						l_tx=l_x-1;
						l_ty=l_y;
					}else{
						if(i==1){
							l_tx=l_x+1;
							l_ty=l_y;
						}else{
							if(i==2){
								l_tx=l_x;
								l_ty=l_y-1;
							}else{
								if(i==3){
									l_tx=l_x;
									l_ty=l_y+1;
								}
							}
						}
					}
					if(l_tx>=0 && l_tx<=9 && l_ty>=0 && l_ty<=7){
						if(m_gem[l_tx][l_ty]==3){
							p_KillTile(l_tx,l_ty);
						}
					}
				}
			}
			// A plain gem is removed; if the floor under it has extra layers, one layer is taken
			// off and the counter drops by one.
			if(m_gem[l_x][l_y]==1){
				m_gem[l_x][l_y]=0;
				m_SoundPiece=1;
				if(m_tile[l_x][l_y]>1){
					int l_ff=m_tile[l_x][l_y];
					if(l_ff==2){
						bb_fx.g_Tile1_fx.p_SetPosition(l_x1-20,l_y1-20);
						bb_fx.g_Tile1_fx.m_parFrameStart=0;
						bb_fx.g_Tile1_fx.m_parFrameEnd=3;
						bb_fx.g_Tile1_fx.p_CreateParticles(5);
					}else{
						if(l_ff==3){
							bb_fx.g_Tile1_fx.p_SetPosition(l_x1-20,l_y1-20);
							bb_fx.g_Tile1_fx.m_parFrameStart=4;
							bb_fx.g_Tile1_fx.m_parFrameEnd=7;
							bb_fx.g_Tile1_fx.p_CreateParticles(5);
						}
					}
					m_tile[l_x][l_y]-=1;
					m_TileCounter-=1;
					m_SoundTile=1;
				}
				c_CParticle l_m=bb_fx.g_Piece1_fx.p_AddParticle();
				// Particle frames are numbered from 0 while colours start at 1.
				l_m.m_frame=(int)(m_GemFrame[l_x][l_y]-1.0f);
				l_m.m_pos.m_x=(float)(l_x1);
				l_m.m_pos.m_y=(float)(l_y1);
			}else{
				// Ice breaks to leave a plain gem of the same colour on the cell.
				if(m_gem[l_x][l_y]==2){
					m_gem[l_x][l_y]=1;
					m_TileCounter-=1;
					m_SoundIce=1;
					bb_fx.g_Ice_fx.p_SetPosition(l_x1,l_y1);
					bb_fx.g_Ice_fx.p_CreateParticles(5);
				}else{
					// Kind 4 clears itself, then sends a single-cell p_RemoveLine to each
					// orthogonal playable neighbour. A neighbour that is also a bonus piece sets
					// off its own blast in turn. Score popups are off for these cells.
					if(m_gem[l_x][l_y]==4){
						m_gem[l_x][l_y]=0;
						bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Bomb_snd);
						if(m_tile[l_x][l_y]>1){
							m_tile[l_x][l_y]-=1;
							m_TileCounter-=1;
						}
						int l_tx=0;
						int l_ty=0;
						for(int i=0;i<=3;i=i+1){
							if(i==0){
								l_tx=l_x-1;
								l_ty=l_y;
							}else{
								if(i==1){
									l_tx=l_x+1;
									l_ty=l_y;
								}else{
									if(i==2){
										l_tx=l_x;
										l_ty=l_y-1;
									}else{
										if(i==3){
											l_tx=l_x;
											l_ty=l_y+1;
										}
									}
								}
							}
							if(l_tx>=0 && l_tx<=9 && l_ty>=0 && l_ty<=7){
								if(m_tile[l_tx][l_ty]>0){
									p_RemoveLine(l_tx,l_ty,1,1,0);
								}
							}
						}
						l_x1+=5;
						l_y1+=5;
						bb_fx.g_Bomb_fx.p_SetPosition(l_x1-20,l_y1-20);
						bb_fx.g_Bomb_fx.p_CreateParticles(35);
						bb_fx.g_Wave_fx.p_SetPosition(l_x1,l_y1);
						bb_fx.g_Wave_fx.p_CreateParticles(1);
						bb_gameclasses.g_Shake.p_Create2();
					}else{
						// Kind 5 hits the 3x3 square around it. Its own cell is already empty by
						// then, so it is skipped.
						if(m_gem[l_x][l_y]==5){
							m_gem[l_x][l_y]=0;
							bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Bomb_snd);
							if(m_tile[l_x][l_y]>1){
								m_tile[l_x][l_y]-=1;
								m_TileCounter-=1;
							}
							for(int i=l_x-1;i<=l_x+1;i=i+1){
								for(int j=l_y-1;j<=l_y+1;j=j+1){
									if(i>=0 && i<=9 && j>=0 && j<=7){
										if(m_tile[i][j]>0 && m_gem[i][j]!=0){
											p_RemoveLine(i,j,1,1,0);
										}
									}
								}
							}
							bb_fx.g_Bomb_fx.p_SetPosition(l_x1-20,l_y1-20);
							bb_fx.g_Bomb_fx.p_CreateParticles(35);
							bb_fx.g_Wave_fx.p_SetPosition(l_x1,l_y1);
							bb_fx.g_Wave_fx.p_CreateParticles(1);
							bb_gameclasses.g_Shake.p_Create2();
						}else{
							// Kind 6 clears itself and hands the rest of its effect to c_CFlash.
							if(m_gem[l_x][l_y]==6){
								m_gem[l_x][l_y]=0;
								bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Lightning_snd);
								if(m_tile[l_x][l_y]>1){
									m_tile[l_x][l_y]-=1;
									m_TileCounter-=1;
								}
								c_CFlash.m_Create(l_x,l_y);
							}else{
								// A box's remaining hits live in m_GemFrame; it disappears at 0.
								// Every hit lowers the counter, matching how p_LoadLevel counted
								// boxes.
								if(m_gem[l_x][l_y]==3){
									m_GemFrame[l_x][l_y]-=1.0f;
									if(m_GemFrame[l_x][l_y]==0.0f){
										m_gem[l_x][l_y]=0;
										m_GemDelay[l_x][l_y]=20.0f;
									}
									m_TileCounter-=1;
									m_SoundBox=1;
									bb_fx.g_Box_fx.p_SetPosition(l_x1,l_y1);
									bb_fx.g_Box_fx.p_CreateParticles(5);
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Hits l_count cells from (x,y), stepping right for direction 1 or down for direction 3. Each
	 * cell scores 1, or 35 when it has extra floor layers or ice, judged before the hit changes
	 * it. Example: a run of three where one cell has a 2-layer floor scores 1+1+35 = 37. When
	 * l_score is nonzero the total pops up over the run. Every call feeds the bonus meter and
	 * resets the hint timer.
	 */
	public final int p_RemoveLine(int l_x,int l_y,int l_count,int l_dir,int l_score){
		int l_x1=0;
		int l_y1=0;
		int l_ExtraScore=0;
		if(l_score!=0){
			l_x1=m_tileX[l_x][l_y];
			l_y1=m_tileY[l_x][l_y];
			// Centres the popup on the run: a 3-cell horizontal run moves it 3*74/2 = 111 px right
			// of the first cell.
			if(l_dir==1){
				l_x1=l_x1+l_count*74/2;
			}else{
				if(l_dir==3){
					l_y1=l_y1+l_count*74/2-20;
					l_x1+=20;
				}
			}
		}
		while(l_count>0){
			if(m_tile[l_x][l_y]<=1 && m_gem[l_x][l_y]!=2){
				l_ExtraScore+=1;
			}else{
				l_ExtraScore+=35;
			}
			p_KillTile(l_x,l_y);
			if(l_dir==1){
				l_x+=1;
			}else{
				if(l_dir==3){
					l_y+=1;
				}
			}
			l_count-=1;
		}
		if(l_score!=0){
			c_CScoreFX.m_Create(bb_fonts.g_ScoreFont,l_x1,l_y1,"+"+String.valueOf(l_ExtraScore),0.03f);
		}
		m_Bonus.p_AddEnergy();
		m_HelpCounter=0.0f;
		c_Score.m_Plus(l_ExtraScore);
		return 0;
	}
	/**
	 * Puts a random bonus kind (4, 5 or 6) on a just-cleared cell. It starts invisible and fades
	 * in, and its 75-unit delay keeps falling gems out of the cell meanwhile. A tip for that kind
	 * is shown while its flag asks for one, and the general bonus tip points at this cell.
	 */
	public final int p_AddBonus(int l_x,int l_y){
		int l_rb=bb_functions.g_Rand(0,2);
		if(l_rb==0){
			m_gem[l_x][l_y]=4;
		}else{
			if(l_rb==1){
				m_gem[l_x][l_y]=5;
			}else{
				if(l_rb==2){
					m_gem[l_x][l_y]=6;
				}
			}
		}
		m_GemAlpha[l_x][l_y]=0.0f;
		m_GemDelay[l_x][l_y]=75.0f;
		bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_BonusActive_snd);
		// Each kind's tip builds a new tutorial object and replaces any current one; the general
		// bonus tip then joins the current tutorial, or creates one.
		if(m_gem[l_x][l_y]==4){
			if(c_TipBomb_Match3.m_NeedShow!=0){
				bb_tutorial.g_GameTutorial=(new c_CGameTutorial()).m_CGameTutorial_new();
				bb_tutorial.g_GameTutorial.p_AddTip((new c_TipBomb_Match3()).m_TipBomb_Match3_new());
				bb_tutorial.g_GameTutorial.m_timer=30.0f;
			}
		}else{
			if(m_gem[l_x][l_y]==5){
				if(c_TipDynamite_Match3.m_NeedShow!=0){
					bb_tutorial.g_GameTutorial=(new c_CGameTutorial()).m_CGameTutorial_new();
					bb_tutorial.g_GameTutorial.p_AddTip((new c_TipDynamite_Match3()).m_TipDynamite_Match3_new());
					bb_tutorial.g_GameTutorial.m_timer=30.0f;
				}
			}else{
				if(m_gem[l_x][l_y]==6){
					if(c_TipLightning_Match3.m_NeedShow!=0){
						bb_tutorial.g_GameTutorial=(new c_CGameTutorial()).m_CGameTutorial_new();
						bb_tutorial.g_GameTutorial.p_AddTip((new c_TipLightning_Match3()).m_TipLightning_Match3_new());
						bb_tutorial.g_GameTutorial.m_timer=30.0f;
					}
				}
			}
		}
		if(c_TipBonus_Match3.m_NeedShow!=0){
			if(bb_tutorial.g_GameTutorial==null){
				bb_tutorial.g_GameTutorial=(new c_CGameTutorial()).m_CGameTutorial_new();
				bb_tutorial.g_GameTutorial.m_timer=30.0f;
			}
			c_TipBonus_Match3 l_tutT2=(new c_TipBonus_Match3()).m_TipBonus_Match3_new();
			l_tutT2.m_tx=l_x;
			l_tutT2.m_ty=l_y;
			bb_tutorial.g_GameTutorial.p_AddTip(l_tutT2);
		}
		int l_x1=m_tileX[l_x][l_y]+74/2;
		int l_y1=m_tileY[l_x][l_y]+74/2;
		bb_fx.g_BonusAppear_fx.p_SetPosition(l_x1,l_y1);
		bb_fx.g_BonusAppear_fx.p_AddParticle();
		bb_fx.g_HammerShine_fx.p_SetPosition(l_x1,l_y1);
		bb_fx.g_HammerShine_fx.p_AddParticle().m_angleDelta=1.5f;
		bb_fx.g_HammerShine_fx.p_AddParticle().m_angleDelta=-1.0f;
		bb_fx.g_HammerShine_fx.p_AddParticle().m_angleDelta=-0.5f;
		return 0;
	}
	/**
	 * Checks for runs through (x,y) after a player swap, using that cell's colour. Runs of 3 or
	 * more are removed horizontally and vertically. A bonus is placed at (x,y) for a 5-gem run (4
	 * neighbours plus the cell) or when both directions match, as in an L or T shape. Returns 1
	 * when anything was removed.
	 */
	public final int p_SearchMatches(int l_x,int l_y){
		// Neighbour counts start one cell away, so a start past the edge simply counts 0.
		int l_tt=p_CountTile(l_x,l_y-1,(int)(m_GemFrame[l_x][l_y]),2);
		int l_bb=p_CountTile(l_x,l_y+1,(int)(m_GemFrame[l_x][l_y]),3);
		int l_rr=p_CountTile(l_x+1,l_y,(int)(m_GemFrame[l_x][l_y]),1);
		int l_ll=p_CountTile(l_x-1,l_y,(int)(m_GemFrame[l_x][l_y]),0);
		// l_hor is the horizontal run and l_ver the vertical one. Each is the number of matching
		// cells on both sides of (x,y), not counting (x,y). With one match on the left and one on
		// the right, l_hor is 2, so RemoveLine starts at x-1 and removes 3 cells.
		int l_hor=l_ll+l_rr;
		if(l_hor>1){
			p_RemoveLine(l_x-l_ll,l_y,l_hor+1,1,1);
		}
		int l_ver=l_bb+l_tt;
		if(l_ver>1){
			p_RemoveLine(l_x,l_y-l_tt,l_ver+1,3,1);
		}
		int l_return=0;
		// The bonus is placed after the removals, so it lands on the cell they just emptied.
		if(l_hor>3 || l_ver>3){
			p_AddBonus(l_x,l_y);
		}else{
			if(l_hor>1 && l_ver>1){
				p_AddBonus(l_x,l_y);
			}
		}
		if(l_hor>1 || l_ver>1){
			l_return=1;
		}
		return l_return;
	}
	public final int p_IsFall(){
		if(!m_FallList.p_IsEmpty()){
			return 1;
		}
		return 0;
	}
	/**
	 * Runs once per frame in four phases: slide swapping gems home, resolve a finished swap, scan
	 * the board once everything has settled, and advance per-cell timers. Queued sounds are played
	 * at the end.
	 */
	public final int p_UpdateGems(float l_dt){
		if(!m_SwapList.p_IsEmpty()){
			// Swap offsets shrink by 5.92 px per dt unit; 74/5.92 = 12.5, so a swap takes about
			// 12.5 dt units, and an entry leaves the list when both offsets reach 0.
			c_Enumerator19 it=m_SwapList.p_ObjectEnumerator();
			while(it.p_HasNext()){
				c_CGem l_m=it.p_NextObject();
				int l_x1=l_m.m_x;
				int l_y1=l_m.m_y;
				if(m_GemStepX[l_x1][l_y1]>0.0f){
					if(m_GemStepX[l_x1][l_y1]>5.92f*l_dt){
						m_GemStepX[l_x1][l_y1]-=5.92f*l_dt;
					}else{
						m_GemStepX[l_x1][l_y1]=0.0f;
					}
				}else{
					if(m_GemStepX[l_x1][l_y1]<0.0f){
						if(m_GemStepX[l_x1][l_y1]<-5.92f*l_dt){
							m_GemStepX[l_x1][l_y1]+=5.92f*l_dt;
						}else{
							m_GemStepX[l_x1][l_y1]=0.0f;
						}
					}
				}
				if(m_GemStepY[l_x1][l_y1]>0.0f){
					if(m_GemStepY[l_x1][l_y1]>5.92f*l_dt){
						m_GemStepY[l_x1][l_y1]-=5.92f*l_dt;
					}else{
						m_GemStepY[l_x1][l_y1]=0.0f;
					}
				}else{
					if(m_GemStepY[l_x1][l_y1]<0.0f){
						if(m_GemStepY[l_x1][l_y1]<-5.92f*l_dt){
							m_GemStepY[l_x1][l_y1]+=5.92f*l_dt;
						}else{
							m_GemStepY[l_x1][l_y1]=0.0f;
						}
					}
				}
				if(m_GemStepX[l_x1][l_y1]==0.0f && m_GemStepY[l_x1][l_y1]==0.0f){
					m_GemState[l_x1][l_y1]=0;
					m_SwapList.p_RemoveFirst13(l_m);
				}
			}
		}
		// Both gems of a swap move at the same rate, so the first cell reaching 0 means the whole
		// swap has finished.
		if(m_SelectionDone==1 && m_GemStepX[m_tx1][m_ty1]==0.0f && m_GemStepY[m_tx1][m_ty1]==0.0f){
			// Two plain gems are checked for runs; if neither moved gem made one, the swap is
			// undone and an error sound plays. Otherwise a bonus piece among the two cells is set
			// off, the first cell checked first.
			if(m_gem[m_tx1][m_ty1]==1 && m_gem[m_tx2][m_ty2]==1){
				int l_kill1=p_SearchMatches(m_tx1,m_ty1);
				int l_kill2=p_SearchMatches(m_tx2,m_ty2);
				if(l_kill1==0 && l_kill2==0){
					p_SwapTiles(m_tx1,m_ty1,m_tx2,m_ty2);
					bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Wrong_snd);
				}
			}else{
				if((m_gem[m_tx1][m_ty1]==4 || m_gem[m_tx1][m_ty1]==5) || m_gem[m_tx1][m_ty1]==6){
					p_KillTile(m_tx1,m_ty1);
				}else{
					if((m_gem[m_tx2][m_ty2]==4 || m_gem[m_tx2][m_ty2]==5) || m_gem[m_tx2][m_ty2]==6){
						p_KillTile(m_tx2,m_ty2);
					}
				}
			}
			m_tx1=-1;
			m_ty1=-1;
			m_tx2=-1;
			m_ty2=-1;
			m_SelectionDone=0;
		}
		// The full scan waits for falls and swaps to finish so it sees final positions; it stays
		// pending while the counter is 0.
		if(m_ScanForMatches==1 && m_SelectionDone==0 && p_IsFall()==0){
			if(m_TileCounter>0){
				for(int i=0;i<=9;i=i+1){
					for(int j=0;j<=7;j=j+1){
						if(m_tile[i][j]>0){
							int l_frame=(int)m_GemFrame[i][j];
							// Runs are measured from each cell rightward and downward. Plain gems
							// in a removed run become empty at once, so later cells of the same
							// run do not match again.
							int l_rr=p_CountTile(i,j,l_frame,1);
							if(l_rr>2){
								p_RemoveLine(i,j,l_rr,1,1);
							}
							// A run of 5 or more also gets a bonus at its first cell.
							if(l_rr>4){
								p_AddBonus(i,j);
							}
							int l_bb=p_CountTile(i,j,l_frame,3);
							if(l_bb>2){
								p_RemoveLine(i,j,l_bb,3,1);
							}
							if(l_bb>4){
								p_AddBonus(i,j);
							}
						}
					}
				}
				m_ScanForMatches=0;
			}
		}
		// Delays count down 1 per dt unit and alpha rises 0.07 per unit, so a fade from 0 takes
		// about 14 units. Bonus pieces loop through animation frames 0 to 31.
		for(int i=0;i<=9;i=i+1){
			for(int j=0;j<=7;j=j+1){
				if(m_tile[i][j]>0){
					if(m_GemDelay[i][j]>0.0f){
						m_GemDelay[i][j]-=1.0f*l_dt;
						if(m_GemDelay[i][j]<0.0f){
							m_GemDelay[i][j]=0.0f;
						}
					}
					if(m_GemAlpha[i][j]<1.0f){
						m_GemAlpha[i][j]+=0.07f*l_dt;
						if(m_GemAlpha[i][j]>1.0f){
							m_GemAlpha[i][j]=1.0f;
						}
					}
					if(m_gem[i][j]==4 || m_gem[i][j]==5 || m_gem[i][j]==6){
						m_GemFrame[i][j]+=0.35f*l_dt;
						if(m_GemFrame[i][j]>=32.0f){
							m_GemFrame[i][j]=0.0f;
						}
					}
				}
			}
		}
		c_CFlash.m_UpdateAll(l_dt);
		// When a floor layer and a gem clear in the same frame, only the floor sound plays.
		if(m_SoundTile==1){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Tile1_snd);
			m_SoundTile=0;
			m_SoundPiece=0;
		}else{
			if(m_SoundPiece==1){
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Piece1_snd);
				m_SoundPiece=0;
			}
		}
		if(m_SoundIce!=0){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Ice_snd);
			m_SoundIce=0;
		}
		if(m_SoundBox!=0){
			bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_Board_snd);
			m_SoundBox=0;
		}
		// Click sound for a fresh tap while a playable cell is under the last touch.
		if(m_mx>=0 && m_my>=0){
			if(bb_baseapp.g_Game.p_TouchHit()!=0){
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_PieceClick_snd);
			}
		}
		return 0;
	}
	/**
	 * Decides whether a gem may slide diagonally into (x,y) by walking up that column. It returns
	 * 0 when a plain gem, box or spawn cell above will refill the cell straight down. It returns 1
	 * when a non-playable cell or an ice cell blocks the column first, or when the column runs
	 * out.
	 */
	public final int p_CheckAngleFall(int l_x,int l_y){
		for(int i=l_y;i>=0;i=i-1){
			if(m_tile[l_x][i]<1 || m_gem[l_x][i]==2){
				return 1;
			}
			if(m_gem[l_x][i]==1 || m_gem[l_x][i]==3){
				return 0;
			}
			if(m_tileNew[l_x][i]>0){
				return 0;
			}
		}
		return 1;
	}
	/**
	 * Moves one gem down a row: straight down if that cell is free, else down-right, else
	 * down-left. A diagonal move is allowed only when p_CheckAngleFall says the target column
	 * cannot feed it. The gem keeps its offset minus 74 so it is still drawn where it was, and it
	 * keeps its speed unless l_now restarts it. Returns 1 when it moved. The caller must pass a
	 * row of 6 or less.
	 */
	public final int p_CreateFall(int l_x,int l_y,int l_now){
		if(m_tile[l_x][l_y+1]>0){
			if(m_gem[l_x][l_y+1]==0){
				m_gem[l_x][l_y+1]=m_gem[l_x][l_y];
				m_gem[l_x][l_y]=0;
				m_GemFrame[l_x][l_y+1]=m_GemFrame[l_x][l_y];
				m_GemFrame[l_x][l_y]=0.0f;
				// Example: a resting gem (offset 0) gets -74, drawn one row up, and p_UpdateFall
				// brings the offset back toward 0.
				m_GemStepY[l_x][l_y+1]=m_GemStepY[l_x][l_y]-74.0f;
				m_GemStepY[l_x][l_y]=0.0f;
				m_GemState[l_x][l_y+1]=1;
				m_FallSpeed[l_x][l_y+1]=m_FallSpeed[l_x][l_y];
				m_FallSpeed[l_x][l_y]=8.436f;
				if(l_now!=0){
					m_FallSpeed[l_x][l_y+1]=8.436f;
				}
				m_FallList.p_AddFirst2(c_CGem.m_Create(l_x,l_y+1));
				return 1;
			}
		}
		if(l_x<9){
			if(m_tile[l_x+1][l_y+1]>0){
				if(m_gem[l_x+1][l_y+1]==0){
					if(p_CheckAngleFall(l_x+1,l_y+1)==1){
						m_gem[l_x+1][l_y+1]=m_gem[l_x][l_y];
						m_gem[l_x][l_y]=0;
						m_GemFrame[l_x+1][l_y+1]=m_GemFrame[l_x][l_y];
						m_GemFrame[l_x][l_y]=0.0f;
						m_GemStepY[l_x+1][l_y+1]=m_GemStepY[l_x][l_y]-74.0f;
						m_GemStepY[l_x][l_y]=0.0f;
						// The gem came from the column to the left, so it starts 74 px left of its
						// new cell.
						m_GemStepX[l_x+1][l_y+1]=m_GemStepX[l_x+1][l_y+1]-74.0f;
						m_GemState[l_x+1][l_y+1]=1;
						m_FallSpeed[l_x+1][l_y+1]=m_FallSpeed[l_x][l_y];
						m_FallSpeed[l_x][l_y]=8.436f;
						if(l_now!=0){
							m_FallSpeed[l_x+1][l_y+1]=8.436f;
						}
						m_FallList.p_AddFirst2(c_CGem.m_Create(l_x+1,l_y+1));
						return 1;
					}
				}
			}
		}
		if(l_x>0){
			if(m_tile[l_x-1][l_y+1]>0){
				if(m_gem[l_x-1][l_y+1]==0){
					if(p_CheckAngleFall(l_x-1,l_y+1)==1){
						m_gem[l_x-1][l_y+1]=m_gem[l_x][l_y];
						m_gem[l_x][l_y]=0;
						m_GemFrame[l_x-1][l_y+1]=m_GemFrame[l_x][l_y];
						m_GemFrame[l_x][l_y]=0.0f;
						m_GemStepY[l_x-1][l_y+1]=m_GemStepY[l_x][l_y]-74.0f;
						m_GemStepY[l_x][l_y]=0.0f;
						m_GemStepX[l_x-1][l_y+1]=m_GemStepX[l_x-1][l_y+1]+74.0f;
						m_GemState[l_x-1][l_y+1]=1;
						m_FallSpeed[l_x-1][l_y+1]=m_FallSpeed[l_x][l_y];
						m_FallSpeed[l_x][l_y]=8.436f;
						if(l_now!=0){
							m_FallSpeed[l_x-1][l_y+1]=8.436f;
						}
						m_FallList.p_AddFirst2(c_CGem.m_Create(l_x-1,l_y+1));
						return 1;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * First starts a fall for every idle gem whose cell and the cell below have no delay. Then it
	 * moves each queued falling gem. A gem that lands either keeps falling at once with its
	 * current speed, or settles and asks for a board scan.
	 */
	public final int p_UpdateFall(float l_dt){
		for(int i=0;i<=9;i=i+1){
			for(int j=0;j<=6;j=j+1){
				if(m_tile[i][j]>0){
					// Every kind except empty and iced falls, boxes and bonus pieces included.
					if(m_gem[i][j]!=0 && m_gem[i][j]!=2){
						if(m_GemState[i][j]==0){
							if(m_GemDelay[i][j]==0.0f && m_GemDelay[i][j+1]==0.0f){
								p_CreateFall(i,j,1);
							}
						}
					}
				}
			}
		}
		if(!m_FallList.p_IsEmpty()){
			c_Enumerator19 it=m_FallList.p_ObjectEnumerator();
			while(it.p_HasNext()){
				c_CGem l_m=it.p_NextObject();
				int l_x1=l_m.m_x;
				int l_y1=l_m.m_y;
				// Speed grows 0.1036 per dt unit up to 22.2.
				if(m_FallSpeed[l_x1][l_y1]<22.2f){
					m_FallSpeed[l_x1][l_y1]+=0.1036f*l_dt;
					if(m_FallSpeed[l_x1][l_y1]>22.2f){
						m_FallSpeed[l_x1][l_y1]=22.2f;
					}
				}
				if(m_GemStepX[l_x1][l_y1]>0.0f){
					m_GemStepX[l_x1][l_y1]-=m_FallSpeed[l_x1][l_y1]*l_dt;
				}
				if(m_GemStepX[l_x1][l_y1]<0.0f){
					m_GemStepX[l_x1][l_y1]+=m_FallSpeed[l_x1][l_y1]*l_dt;
				}
				m_GemStepY[l_x1][l_y1]+=m_FallSpeed[l_x1][l_y1]*l_dt;
				// Lands once the offset is within one step of 0. Example: speed 10 and dt 1 land
				// at offset -8. The bottom row always settles. If the gem moved on, p_CreateFall
				// has already queued its new cell.
				if(m_GemStepY[l_x1][l_y1]>-m_FallSpeed[l_x1][l_y1]*l_dt){
					if(l_y1<7){
						if(p_CreateFall(l_x1,l_y1,0)==0){
							if(m_ScanForMatches==0){
								m_ScanForMatches=1;
							}
						}
					}else{
						if(l_y1==7){
							if(m_ScanForMatches==0){
								m_ScanForMatches=1;
							}
						}
					}
					m_FallList.p_RemoveFirst13(l_m);
					m_GemStepY[l_x1][l_y1]=0.0f;
					m_GemStepX[l_x1][l_y1]=0.0f;
					m_GemState[l_x1][l_y1]=0;
				}
			}
		}
		return 0;
	}
	/**
	 * For each empty, undelayed spawn cell, drops in a fresh random gem from one cell above
	 * (offset -74, alpha 0.2). This waits until the cells directly and diagonally below are idle,
	 * so new gems never stack onto a column still moving.
	 */
	public final int p_AddGems(){
		c_Enumerator19 it=m_NewList.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_CGem m=it.p_NextObject();
			int l_x=m.m_x;
			int l_y=m.m_y;
			if(m_gem[l_x][l_y]==0 && m_GemDelay[l_x][l_y]==0.0f){
				if(l_y<7){
					if(m_GemState[l_x][l_y+1]==0){
						boolean l_add1=false;
						// A missing neighbour at the left or right edge counts as idle.
						if(l_x>0){
							if(m_GemState[l_x-1][l_y+1]==0){
								l_add1=true;
							}
						}
						if(l_add1==true || l_x==0){
							boolean l_add2=false;
							if(l_x<9){
								if(m_GemState[l_x+1][l_y+1]==0){
									l_add2=true;
								}
							}
							if(l_add2==true || l_x==9){
								m_GemFrame[l_x][l_y]=(float)(p_GetRandomGem());
								m_GemState[l_x][l_y]=1;
								m_gem[l_x][l_y]=1;
								m_GemStepY[l_x][l_y]=-74.0f;
								m_GemAlpha[l_x][l_y]=0.2f;
								m_FallSpeed[l_x][l_y]=8.436f;
								m_FallList.p_AddLast19(c_CGem.m_Create(l_x,l_y));
							}
						}
					}
				}
				if(l_y==7){
					m_GemFrame[l_x][l_y]=(float)(p_GetRandomGem());
				}
			}
		}
		return 0;
	}
	/**
	 * Searches columns left to right, and rows top to bottom within each, for a move that would
	 * clear something, returning null when none exists. It tries moving each gem or bonus piece
	 * onto every orthogonal neighbour holding a plain gem; a bonus piece is always a valid move.
	 * Otherwise it counts same-coloured cells around the target, skipping the side the gem came
	 * from. Example: colour 4 at (2,3) moved right to (3,3), with colour 4 at (4,3) and (5,3),
	 * gives l_hor=2, which is a hint.
	 */
	public final c_CHintInfo p_GetHint(){
		int l_dir=0;
		for(int i=0;i<=9;i=i+1){
			for(int j=0;j<=7;j=j+1){
				if(m_tile[i][j]>0 && (m_gem[i][j]==1 || m_gem[i][j]==4 || m_gem[i][j]==5 || m_gem[i][j]==6)){
					int l_frame=(int)m_GemFrame[i][j];
					int l_xx=i;
					int l_yy=j;
					int l_notdir=0;
					for(int k=0;k<=3;k=k+1){
						if(k==0){
							l_xx=i+1;
							l_yy=j;
							l_dir=1;
							l_notdir=0;
						}else{
							if(k==1){
								l_xx=i-1;
								l_yy=j;
								l_dir=0;
								l_notdir=1;
							}else{
								if(k==2){
									l_xx=i;
									l_yy=j+1;
									l_dir=3;
									l_notdir=2;
								}else{
									if(k==3){
										l_xx=i;
										l_yy=j-1;
										l_dir=2;
										l_notdir=3;
									}
								}
							}
						}
						if(l_xx>=0 && l_xx<=9 && l_yy>=0 && l_yy<=7){
							if(m_tile[l_xx][l_yy]>0 && m_gem[l_xx][l_yy]==1){
								int l_hor=0;
								int l_ver=0;
								if(m_gem[i][j]==4 || m_gem[i][j]==5 || m_gem[i][j]==6){
									return (new c_CHintInfo()).m_CHintInfo_new(i,j,l_dir);
								}
								if(l_notdir!=0){
									l_hor+=p_CountTile(l_xx-1,l_yy,l_frame,0);
								}
								if(l_notdir!=1){
									l_hor+=p_CountTile(l_xx+1,l_yy,l_frame,1);
								}
								if(l_notdir!=2){
									l_ver+=p_CountTile(l_xx,l_yy-1,l_frame,2);
								}
								if(l_notdir!=3){
									l_ver+=p_CountTile(l_xx,l_yy+1,l_frame,3);
								}
								if(l_hor>=2 || l_ver>=2){
									return (new c_CHintInfo()).m_CHintInfo_new(i,j,l_dir);
								}
							}
						}
					}
				}
			}
		}
		return null;
	}
	public final int p_IsSwap(){
		if(!m_SwapList.p_IsEmpty()){
			return 1;
		}
		return 0;
	}
	/**
	 * Idle time grows 1 per dt unit; p_RemoveLine resets it, so only time without clears counts.
	 * Past 1000 it shows a hint, or, when no move exists, shows a no-more-moves message. Once that
	 * message starts to disappear, every plain gem of one colour is cleared to open the board.
	 * That colour comes from the first plain gem met walking columns left to right and rows bottom
	 * up.
	 */
	public final int p_UpdateHelp(float l_dt){
		m_HelpCounter+=1.0f*l_dt;
		if(m_HelpCounter>1000.0f){
			c_CHintInfo l_hi=p_GetHint();
			if(l_hi!=null){
				m_NMMHelp.p_Show4(l_hi.m_x,l_hi.m_y,l_hi.m_dir);
				m_HelpCounter=0.0f;
				return 0;
			}else{
				m_NoMoreMoves=1;
				m_HelpCounter=0.0f;
				m_NMMText=c_CAnimText.m_Create(bb_fonts.g_StartFont,bb_gametext.g_GameText.p_Find3("NO_MORE_MOVES"),bb_baseapp.g_SCREEN_WIDTH2,300,0,80);
				c_AnimTextList.m_Add(m_NMMText);
				bb_soundmgr.g_SoundMgr.p_Play2(bb_sound.g_TimeIsUp_snd);
			}
		}
		if(m_NoMoreMoves!=0){
			if(m_NMMText.p_IsDestroing()!=0){
				// No moves left: remove every gem of the first colour found
				int l_rem=0;
				for(int i=0;i<=9;i=i+1){
					for(int j=7;j>=0;j=j-1){
						if(m_gem[i][j]==1){
							// Only a gem with a real colour can set the colour to clear.
							if(l_rem==0 && m_GemFrame[i][j]>0.0f){
								l_rem=(int)m_GemFrame[i][j];
							}
							if(l_rem>0){
								if(m_GemFrame[i][j]==(float)(l_rem)){
									p_KillTile(i,j);
								}
							}
						}
					}
				}
				m_NMMText=null;
				m_NoMoreMoves=0;
			}
		}
		m_NMMHelp.p_Update(l_dt);
		return 0;
	}
	/**
	 * The time bar drains at rate 0.00004 per update. p_Update stops reaching this method once the
	 * time-up panel exists, so the panel is created only once.
	 */
	public final int p_UpdateHUD(float l_dt){
		c_BaseHUD.m_Update(l_dt);
		m_Bonus.p_Update(l_dt);
		m_TimeBar.p_Update3(l_dt,0.00004f);
		if(c_GameInfo.m_RelaxMode==0){
			if(m_TimeBar.m_value<=0.0f){
				bb_timeisup.g_CreateTimeIsUp("");
			}
		}
		return 0;
	}
	/**
	 * Once nothing is left to clear, waits 100 dt units and then totals the level. The time bonus
	 * is 10 times the remaining time percent, or 0 in relax mode. Level score is the score since
	 * p_ClearVar plus that bonus, and coins are a tenth of it, paid only in adventure mode.
	 * Example: 1200 points and 40% time left give 400 bonus, 1600 score and 160 coins. p_Update
	 * stops reaching this method once the statistics panel exists, so the totals are applied once.
	 */
	public final int p_UpdateLevel(float l_dt){
		if(m_TileCounter==0){
			m_LevelCompleteTimer+=1.0f*l_dt;
			if(m_LevelCompleteTimer>100.0f){
				if(m_Bonus.m_active!=0){
					m_Bonus.p_ToPutNoAnim();
				}
				int l_timeBonus=0;
				if(c_GameInfo.m_RelaxMode==0){
					l_timeBonus=m_TimeBar.p_GetProcent()*10;
				}
				int l_levelScore=c_Score.m_Get()-c_Score.m_GetTemp()+l_timeBonus;
				int l_levelCoin=l_levelScore/10;
				if(c_GameInfo.m_GameMode==0){
					c_Coin.m_Plus(l_levelCoin,0);
				}
				if(l_timeBonus>0){
					c_Score.m_Plus(l_timeBonus);
				}
				m_LevelCompleteTimer=0.0f;
				m_tx1=-1;
				m_ty1=-1;
				bb_statistics.g_CreateStatistic(4);
				bb_statistics.g_Statistic.p_SetItem(0,bb_gametext.g_GameText.p_Find3("LEVEL"),c_GameInfo.m_ActiveLevel.m_name);
				bb_statistics.g_Statistic.p_SetItem(1,bb_gametext.g_GameText.p_Find3("TIME_BONUS"),String.valueOf(l_timeBonus));
				bb_statistics.g_Statistic.p_SetItem(2,bb_gametext.g_GameText.p_Find3("LEVEL_SCORE"),String.valueOf(l_levelScore));
				if(c_GameInfo.m_GameMode==0){
					bb_statistics.g_Statistic.p_SetItem(3,bb_gametext.g_GameText.p_Find3("LEVEL_COIN"),"$"+String.valueOf(l_levelCoin));
				}else{
					bb_statistics.g_Statistic.p_SetItem(3,bb_gametext.g_GameText.p_Find3("TOTAL_SCORE"),String.valueOf(c_Score.m_Get()));
				}
				p_LogLevelFinished();
				bb_googleplayservice.g_UploadScore(c_Score.m_Get());
			}
		}
		return 0;
	}
	@Override
	public final int p_Update(float l_dt){
		if(m_loader!=null){
			m_loader.p_Update2();
			if(m_loader.m_active==0){
				p_OnLoadComplete();
				m_loader.p_Free();
				m_loader=null;
			}
			return 0;
		}
		c_Fon_Match3.m_Update(l_dt);
		p_UpdateFX(l_dt);
		c_AnimTextList.m_Update(l_dt);
		if(bb_pausetable.g_PauseTable!=null){
			bb_pausetable.g_PauseTable.p_Update(l_dt);
			if(bb_pausetable.g_PauseTable.m_complete!=0){
				bb_pausetable.g_PauseTable.p_Free();
				bb_pausetable.g_PauseTable=null;
			}
			return 0;
		}else{
			if(bb_statistics.g_Statistic!=null){
				bb_statistics.g_Statistic.p_Update(l_dt);
				if(bb_statistics.g_Statistic.m_complete!=0){
					bb_statistics.g_Statistic.p_Free();
					bb_statistics.g_Statistic=null;
					// Closing the statistics panel moves on to the next level.
					bb_levelmanager.g_SwitchLevel(false);
				}
				return 0;
			}else{
				if(bb_timeisup.g_TimeIsUp!=null){
					bb_timeisup.g_TimeIsUp.p_Update(l_dt);
					return 0;
				}
			}
		}
		if(bb_tutorial.g_GameTutorial!=null){
			bb_tutorial.g_GameTutorial.p_Update(l_dt);
			if(bb_tutorial.g_GameTutorial.m_complete!=0){
				bb_tutorial.g_GameTutorial=null;
			}else{
				if(bb_tutorial.g_GameTutorial.p_IsActive()!=0){
					return 0;
				}
			}
		}
		c_GameInfo.m_PlayTime+=0.016f*l_dt;
		p_mx_my();
		p_UpdateSelection(l_dt);
		p_UpdateGems(l_dt);
		p_UpdateFall(l_dt);
		p_AddGems();
		p_UpdateHelp(l_dt);
		p_UpdateHUD(l_dt);
		p_UpdateLevel(l_dt);
		bb_gameclasses.g_Shake.p_Update(l_dt);
		return 0;
	}
	/**
	 * Draws the floor of every cell by its layer count, with stone images for negative values.
	 */
	public final int p_DrawTiles(){
		for(int i=0;i<=9;i=i+1){
			for(int j=0;j<=7;j=j+1){
				if(m_tile[i][j]!=0){
					int l_c=m_tile[i][j];
					if(l_c==1){
						bb_graphics.g_DrawImage(bb_graphics2.g_Tile1_img_Match3,m_tileX[i][j],m_tileY[i][j],0);
					}else{
						if(l_c==2){
							bb_graphics.g_DrawImage(bb_graphics2.g_Tile2_img_Match3,m_tileX[i][j],m_tileY[i][j],0);
						}else{
							if(l_c==3){
								bb_graphics.g_DrawImage(bb_graphics2.g_Tile3_img_Match3,m_tileX[i][j],m_tileY[i][j],0);
							}else{
								if(l_c==-1){
									bb_graphics.g_DrawImage(bb_graphics2.g_Stone1_img_Match3,m_tileX[i][j],m_tileY[i][j],0);
								}else{
									if(l_c==-2){
										bb_graphics.g_DrawImage(bb_graphics2.g_Stone2_img_Match3,m_tileX[i][j],m_tileY[i][j],0);
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Draws each occupant centred in its cell. Swap and fall offsets are added only while the cell
	 * is not idle. Alpha is changed only when it differs from the current value, and is reset to 1
	 * afterwards so later drawing is not faded. Bonus pieces use m_GemFrame as their animation
	 * frame. A marker shows the first selection until a swap starts.
	 */
	public final int p_DrawGems(){
		for(int i=0;i<=9;i=i+1){
			for(int j=0;j<=7;j=j+1){
				if(m_tile[i][j]>0){
					int l_x1=m_tileX[i][j]+74/2;
					int l_y1=m_tileY[i][j]+74/2;
					if(m_GemState[i][j]!=0){
						l_x1=(int)((float)(l_x1)+m_GemStepX[i][j]);
						l_y1=(int)((float)(l_y1)+m_GemStepY[i][j]);
					}
					if(bb_graphics.g_GetAlpha()!=m_GemAlpha[i][j]){
						bb_graphics.g_SetAlpha(m_GemAlpha[i][j]);
					}
					int l_c=m_gem[i][j];
					if(l_c==1){
						if(m_GemFrame[i][j]==1.0f){
							bb_graphics.g_DrawImage(bb_graphics2.g_Gem1_img_Match3,l_x1,l_y1,0);
						}else{
							if(m_GemFrame[i][j]==2.0f){
								bb_graphics.g_DrawImage(bb_graphics2.g_Gem2_img_Match3,l_x1,l_y1,0);
							}else{
								if(m_GemFrame[i][j]==3.0f){
									bb_graphics.g_DrawImage(bb_graphics2.g_Gem3_img_Match3,l_x1,l_y1,0);
								}else{
									if(m_GemFrame[i][j]==4.0f){
										bb_graphics.g_DrawImage(bb_graphics2.g_Gem4_img_Match3,l_x1,l_y1,0);
									}else{
										if(m_GemFrame[i][j]==5.0f){
											bb_graphics.g_DrawImage(bb_graphics2.g_Gem5_img_Match3,l_x1,l_y1,0);
										}else{
											if(m_GemFrame[i][j]==6.0f){
												bb_graphics.g_DrawImage(bb_graphics2.g_Gem6_img_Match3,l_x1,l_y1,0);
											}else{
												if(m_GemFrame[i][j]==7.0f){
													bb_graphics.g_DrawImage(bb_graphics2.g_Gem7_img_Match3,l_x1,l_y1,0);
												}else{
													if(m_GemFrame[i][j]==8.0f){
														bb_graphics.g_DrawImage(bb_graphics2.g_Gem8_img_Match3,l_x1,l_y1,0);
													}
												}
											}
										}
									}
								}
							}
						}
					}else{
						if(l_c==2){
							if(m_GemFrame[i][j]==1.0f){
								bb_graphics.g_DrawImage(bb_graphics2.g_Ice1_img_Match3,l_x1,l_y1,0);
							}else{
								if(m_GemFrame[i][j]==2.0f){
									bb_graphics.g_DrawImage(bb_graphics2.g_Ice2_img_Match3,l_x1,l_y1,0);
								}else{
									if(m_GemFrame[i][j]==3.0f){
										bb_graphics.g_DrawImage(bb_graphics2.g_Ice3_img_Match3,l_x1,l_y1,0);
									}else{
										if(m_GemFrame[i][j]==4.0f){
											bb_graphics.g_DrawImage(bb_graphics2.g_Ice4_img_Match3,l_x1,l_y1,0);
										}else{
											if(m_GemFrame[i][j]==5.0f){
												bb_graphics.g_DrawImage(bb_graphics2.g_Ice5_img_Match3,l_x1,l_y1,0);
											}else{
												if(m_GemFrame[i][j]==6.0f){
													bb_graphics.g_DrawImage(bb_graphics2.g_Ice6_img_Match3,l_x1,l_y1,0);
												}else{
													if(m_GemFrame[i][j]==7.0f){
														bb_graphics.g_DrawImage(bb_graphics2.g_Ice7_img_Match3,l_x1,l_y1,0);
													}else{
														if(m_GemFrame[i][j]==8.0f){
															bb_graphics.g_DrawImage(bb_graphics2.g_Ice8_img_Match3,l_x1,l_y1,0);
														}
													}
												}
											}
										}
									}
								}
							}
						}else{
							if(l_c==3){
								if(m_GemFrame[i][j]==1.0f){
									bb_graphics.g_DrawImage(bb_graphics2.g_box1_img_Match3,l_x1,l_y1,0);
								}else{
									if(m_GemFrame[i][j]==2.0f){
										bb_graphics.g_DrawImage(bb_graphics2.g_box2_img_Match3,l_x1,l_y1,0);
									}else{
										if(m_GemFrame[i][j]==3.0f){
											bb_graphics.g_DrawImage(bb_graphics2.g_box3_img_Match3,l_x1,l_y1,0);
										}
									}
								}
							}else{
								if(l_c==4){
									bb_graphics.g_DrawImage(bb_graphics2.g_Bomb_img_Match3,l_x1,l_y1,(int)m_GemFrame[i][j]);
								}else{
									if(l_c==5){
										bb_graphics.g_DrawImage(bb_graphics2.g_Dyno_img_Match3,l_x1,l_y1,(int)m_GemFrame[i][j]);
									}else{
										if(l_c==6){
											bb_graphics.g_DrawImage(bb_graphics2.g_Flash_img_Match3,l_x1,l_y1,(int)m_GemFrame[i][j]);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(1.0f);
		c_CFlash.m_DrawAll();
		if(m_tx1>=0 && m_ty1>=0 && m_SelectionDone==0){
			int l_x=m_tileX[m_tx1][m_ty1]+74/2;
			int l_y=m_tileY[m_tx1][m_ty1]+74/2;
			bb_graphics.g_DrawImage(bb_graphics2.g_SelectTile2_img_Match3,l_x,l_y,0);
		}
		return 0;
	}
	public final int p_DrawHelp(){
		m_NMMHelp.p_Draw();
		return 0;
	}
	/**
	 * Inverse of p_GlobalToPlayfield: returns the cell's top-left pixel, or its centre (37 px
	 * further, from integer 74/2) when l_center is 1.
	 */
	public final c_CVector p_PlayfieldToGlobal(int l_x,int l_y,int l_center){
		c_CVector l_v=(new c_CVector()).m_CVector_new();
		l_v.m_x=(float)(m_tileX[l_x][l_y]);
		l_v.m_y=(float)(m_tileY[l_x][l_y]);
		if(l_center==1){
			l_v.m_x+=(float)(74/2);
			l_v.m_y+=(float)(74/2);
		}
		return l_v;
	}
	/**
	 * The time bar is hidden in relax mode, where time does not run out.
	 */
	public final int p_DrawHUD(){
		c_BaseHUD.m_Draw();
		if(c_GameInfo.m_RelaxMode==0){
			m_TimeBar.p_Draw();
		}
		m_Bonus.p_Draw();
		return 0;
	}
	public final int p_DrawFX(){
		bb_fx.g_Tile1_fx.p_Draw();
		bb_fx.g_Piece1_fx.p_Draw();
		bb_fx.g_Box_fx.p_Draw();
		bb_fx.g_Ice_fx.p_Draw();
		bb_fx.g_Bomb_fx.p_Draw();
		bb_fx.g_Wave_fx.p_Draw();
		bb_fx.g_Flash_fx.p_Draw();
		bb_fx.g_BonusAppear_fx.p_Draw();
		bb_fx.g_HammerTrace_fx.p_Draw();
		bb_fx.g_HammerShine_fx.p_Draw();
		c_CShineFX.m_DrawAll();
		c_CScoreFX.m_DrawAll();
		return 0;
	}
	@Override
	public final int p_Draw(){
		if(m_loader!=null){
			m_loader.p_Draw();
			return 0;
		}
		bb_gameclasses.g_Shake.p_Start();
		c_Fon_Match3.m_Draw();
		p_DrawTiles();
		p_DrawGems();
		p_DrawHelp();
		p_DrawHUD();
		c_AnimTextList.m_Draw();
		p_DrawFX();
		bb_gameclasses.g_Shake.p_Stop();
		if(bb_pausetable.g_PauseTable!=null){
			bb_pausetable.g_PauseTable.p_Draw();
		}
		if(bb_statistics.g_Statistic!=null){
			bb_statistics.g_Statistic.p_Draw();
		}
		if(bb_tutorial.g_GameTutorial!=null){
			bb_tutorial.g_GameTutorial.p_Draw();
		}
		if(bb_timeisup.g_TimeIsUp!=null){
			bb_timeisup.g_TimeIsUp.p_Draw();
		}
		return 0;
	}
	/**
	 * Returns 1 only for orthogonally adjacent cells; the same cell and diagonal cells give 0.
	 */
	public final int p_Comparegem(int l_x1,int l_y1,int l_x2,int l_y2){
		if(l_x1+1==l_x2 && l_y1==l_y2){
			return 1;
		}
		if(l_x1-1==l_x2 && l_y1==l_y2){
			return 1;
		}
		if(l_y1+1==l_y2 && l_x1==l_x2){
			return 1;
		}
		if(l_y1-1==l_y2 && l_x1==l_x2){
			return 1;
		}
		return 0;
	}
	public final int p_LogLevelFinished(){
		return 0;
	}
}
