/*
 * Click handler for FortuneKnowMore's back view. A tap only finishes that activity.
 */
package com.galnovel.fortune;

import android.view.View;

class BackClickListener implements View.OnClickListener
{// BackClickListener start
	final FortuneKnowMore activity;

	BackClickListener(FortuneKnowMore activity)
	{
		this.activity = activity;
	}//BackClickListener end

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}

}
