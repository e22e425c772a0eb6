package com.brinomex.artifactfree;

/**
 * Base screen with no-op hooks. onBackPressed raises an error unless a subclass overrides it.
 */
class Screen
{
	/**
	 * ScreenFade clears these flags after calling onLeave and onEnter.
	 */
	boolean stopLeave = false;
	boolean stopEnter = false;

	public final Screen	newScreen()
	{
		return this;
	}

	public int	draw()
	{
		return 0;
	}

	public int	onBackPressed()
	{
		bb_std_lang.error("");
		return 0;
	}

	public int	onEnter()
	{
		return 0;
	}

	public int	onLeave()
	{
		return 0;
	}

	public final int	onPause()
	{
		return 0;
	}

	public final int	onResume()
	{
		return 0;
	}

	public int	update(float delta)
	{
		return 0;
	}
}
