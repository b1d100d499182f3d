package com.galnovel.fortune.views;

/**
 * What the tabs' pages ask of the main screen.
 */
public interface MainCallback {
	void itemCallBack(int tag, int contentid);
}
