/*
 * Click handler for the buttons of PublicUtils' dialogs; confirm decides which listener method
 * runs.
 */
package com.galnovel.publicutils;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * A button of PublicUtils' dialogs: closes the dialog and tells the listener.
 */
class DialogButtonListener implements OnClickListener {
	private final Dialog dialog;
	private final PublicDialogListener listener;
	private final boolean confirm;

	DialogButtonListener(Dialog dialog, PublicDialogListener listener, boolean confirm) {
		this.dialog = dialog;
		this.listener = listener;
		this.confirm = confirm;
	}

	@Override
	public void onClick(View v) {
		// Dismisses before the null check, so a button with no listener still closes the dialog.
		dialog.dismiss();
		if (listener == null) {
			return;
		}
		if (confirm) {
			listener.confirmAction();
		} else {
			listener.cancelAction();
		}
	}
}
