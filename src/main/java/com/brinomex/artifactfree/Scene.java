package com.brinomex.artifactfree;

/**
 * Base type for the scripted scenes. update returns 1 once the scene has finished.
 */
abstract class Scene
{
	// Methods ---------------------------------------------------
	public abstract int	update(float delta);

	public abstract int	draw();

	public final Scene	newScene()
	{
		return this;
	}
}
