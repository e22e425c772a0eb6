// Plain stand-in for the engine host's BBGameDelegate (the game's side of the host: events it receives).
package com.brinomex.artifactfree;

public class BBGameDelegate
{
	public void StartGame(){}
	public void SuspendGame(){}
	public void ResumeGame(){}
	public void UpdateGame(){}
	public void RenderGame(){}
	public void KeyEvent(int event,int data){}
	public void TouchEvent(int event,int data,float x,float y){}
	public void MotionEvent(int event,int data,float x,float y,float z){}
	public void DiscardGraphics(){}
}
