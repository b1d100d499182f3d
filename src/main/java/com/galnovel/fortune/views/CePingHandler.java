/*
 * Handles messages sent back from background work on a CePingView: message code 0 shows the
 * tarot-preparation-failed toast.
 */
package com.galnovel.fortune.views;

import android.os.Handler;
import android.os.Message;

import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;

class CePingHandler implements Handler.Callback
{// CePingHandler start
	final CePingView view;

	CePingHandler(CePingView view)
	{
		this.view = view;
	}//CePingHandler end

	@Override
	public boolean handleMessage(Message msg)
	{
		if (msg.what == 0)
		{
			PublicUtils.toastInfo(view.context, R.string.tarot_prepare_fail);
		}

		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
