package com.galnovel.share;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.galnovel.publicsocial.ShareItem;
import com.galnovel.publicutils.HttpUtils;

/**
 * A screen that shares through the system share sheet: the item's text and the portal's page of its content.
 */
public class PublicShareFragmentActivity extends FragmentActivity {
	public void share(ShareItem item) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, item.getTitle());
		intent.putExtra(Intent.EXTRA_TEXT, item.getContent() + " http://" + HttpUtils.sDomainName
				+ "/index.php?main_page=share&type=" + item.getType() + "&contentid=" + item.getContentid());
		startActivity(Intent.createChooser(intent, item.getTitle()));
	}
}
