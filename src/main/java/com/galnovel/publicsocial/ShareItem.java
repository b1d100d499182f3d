package com.galnovel.publicsocial;

/**
 * What is shared: its type, the content's id, a title and a text.
 */
public class ShareItem {
	private final int type;
	private int contentid = 0;
	private String title = "";
	private String content = "";

	public ShareItem(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public int getContentid() {
		return contentid;
	}

	public void setContentid(int contentid) {
		this.contentid = contentid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
