/*
 * Abstract base for scripted scenes, driven by per-frame p_Update and p_Draw calls.
 */
package com.brinomex.artifactfree;

abstract class c_CScene
{
	// Methods ---------------------------------------------------
	public abstract int	p_Update(float delta);

	public abstract int	p_Draw();

	public final c_CScene	m_CScene_new()
	{
		return this;
	}
}
