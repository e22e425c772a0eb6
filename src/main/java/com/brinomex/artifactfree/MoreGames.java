package com.brinomex.artifactfree;

/**
 * A table that shows a banner and a download button; it closes on a touch outside the table or on
 * a download press.
 */
class MoreGames extends Table
{
	//objects
	Button btnDownload = null;
	//images
	Image image = null;
	Image title = null;
	Image banner = null;
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	public int free() 
	{
		//free button
		if  (btnDownload != null)
		{
			 // free() can be called before init without error; only the button needs an explicit
			 // free.
			 btnDownload.free();
			 btnDownload = null;
		}
		image   = null;
		title   = null;
		banner  = null;
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------	
	public MoreGames init() 
	{
		//init table
		super.init();
		//init image
		image  =  ResManager.resMgr.getImage ("IMAGE_MENU_TABLE_2");
		// For "ja" the banner is loaded from a file path; every other language uses the resource
		// image.
		title  =  ResManager.resMgr.pickImage("IMAGE_MORE_GAMES_TITLE");
		//banner
		if (BaseApp.game.language.compareTo("ja") == 0) banner = Graphics.loadImage("Languages/Jp/Extras/Banner_jp.png", 1, Image.defaultFlags);
		else
		banner =  ResManager.resMgr.pickImage("IMAGE_BANNER_AQ2");
		
		//init btn download
		Image img1 =  ResManager.resMgr.getImage ("IMAGE_BUTTON_PLAY");
		Image img2 =  ResManager.resMgr.pickImage("IMAGE_BTN_DOWNLOAD");
		btnDownload = Button.create(img1, 0,0);
		// The label image is placed at the centre of the button image.
		btnDownload.setTextImage(img2, img1.width()/2, img1.height()/2);
		btnDownload.scale = 0.75f;
		btnDownload.scale2 = 1.33f;
		//return
		return this;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int onMoveTable()
	{
		// The button is centred horizontally on the table, 285 pixels below its top.
		btnDownload.setCenterPosition((int)(x + image.width()/2), (int)(y+285));
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int updateTable(float delta)
	{
		//check touch outside table
		if (BaseApp.game.touchHit() != 0 && Functions.boxColl((int)x, (int)y, image.width(), image.height(), BaseApp.game.touchX(), BaseApp.game.touchY(), 1, 1, 0) == 0)
		{
			//play click sound
			SoundMgr.soundMgr.play(Sounds.clickSnd); hide2();
		}
		//update button download
		btnDownload.update(delta);
		// Return right after hiding so nothing else in this update acts on the pressed button.
		if (btnDownload.pressed() != 0) 
		{
			//open market
			Extra.OpenMarket("com.brinomex.aq2free");
			//play sound
			SoundMgr.soundMgr.play(Sounds.clickSnd);
			//Flurry
			Flurry.logEvent("Click download AQ2", "", "");
			//hide2
			hide2(); return 0;
		}
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int drawTable() 
	{
		Graphics.drawImage(image, x, y,0);
		Graphics.drawImage(title, x+450, y+27,0);
		//drawing banner
		Graphics.drawImage(banner, x+31, y+70,0);
		//drawing button
		btnDownload.draw();
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
	@Override
	public int exitTable() 
	{
		// Setting complete tells the owner the table has finished closing.
		complete = 1;
		//return
		return 0;
	}
	//-----------------------------------------------------------------------------------------------------------------------------------------------
}
