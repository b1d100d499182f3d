package com.galnovel.publicutils;

/**
 * Answers the buttons of PublicUtils.infoTipDialog and tipDialog.
 */
public interface PublicDialogListener {
	void confirmAction();

	void cancelAction();
}
