package com.galnovel.publicutils.views;

/**
 * One cell of a grid menu: its picture and its name, both resource ids.
 */
public class GirdItem {
	public final int imageId;
	public final int nameId;

	public GirdItem(int imageId, int nameId) {
		this.imageId = imageId;
		this.nameId = nameId;
	}
}
