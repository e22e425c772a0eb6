// Plain stand-in for the sign-in service's snapshot listener (results of a cloud save or load).
package com.brinomex.artifactfree;

public class SnapshotListener
{
	public void OnSave(){}
	public void OnSaveFailed(){}
	public void OnLoad(String data){}
	public void OnLoadFailed(){}
}
