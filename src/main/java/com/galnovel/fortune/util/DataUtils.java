/*
 * Brings the folder from DataUtils.PICS_DIR in line with the portal's list, using one HTTP client
 * for the list request and every picture download. PicsSaxHandler collects the text of each url
 * element. The file name after the last '/' decides whether a picture is already cached and which
 * files survive the final sweep.
 */
package com.galnovel.fortune.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.xml.sax.SAXException;

import android.content.Context;

import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicSaxHandler;
import com.galnovel.publicutils.PublicUtils;

/**
 * The pictures that the app keeps in its folder "pics", as the portal lists them.
 */
public class DataUtils {
	public static final String PICS_DIR = "pics";

	/**
	 * Fetches the portal's list of pictures and keeps exactly those: new ones are loaded, old ones deleted.
	 * Runs on the caller's thread; a failed request leaves the folder as it is.
	 */
	public static void processPics(Context context) {
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			// The list comes from the portal domain set in HttpUtils.sDomainName.
			HttpResponse response = client.execute(new HttpGet("http://" + HttpUtils.sDomainName
					+ "/?main_page=pics"));
			byte[] body = EntityUtils.toByteArray(response.getEntity());
			List<String> urls = new ArrayList<String>();
			SAXParserFactory.newInstance().newSAXParser()
					.parse(new ByteArrayInputStream(body), new PicsSaxHandler(urls));
			File dir = new File(PublicUtils.getFilePath(context, PICS_DIR));
			List<String> names = new ArrayList<String>();
			for (String url : urls) {
				// The file name is the text after the last '/'; for example, ".../img/a1.jpg"
				// gives "a1.jpg". A url with no '/' is used whole.
				String name = url.substring(url.lastIndexOf('/') + 1);
				// Names are recorded before any download, so a listed name is kept even when its
				// download is skipped.
				names.add(name);
				File file = new File(dir, name);
				// A file already present is kept as it is and never downloaded again, even if the
				// picture behind its url has changed.
				if (!file.exists()) {
					HttpResponse pic = client.execute(new HttpGet(url));
					byte[] data = EntityUtils.toByteArray(pic.getEntity());
					// Any status other than 200 writes nothing, so an error page is never saved as
					// a picture.
					if (pic.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						FileOutputStream out = new FileOutputStream(file);
						try {
							out.write(data);
							out.close();
						} catch (Exception e) {
							// If the write fails, the stream is closed and the partial file
							// deleted before rethrowing. The outer catch then ends the whole run,
							// so later pictures and the sweep of old files are skipped.
							try {
								out.close();
							} finally {
								file.delete();
							}
							throw e;
						}
					}
				}
			}
			// Files whose names are missing from the list are deleted, for example a picture the
			// portal no longer lists.
			for (File file : dir.listFiles()) {
				if (!names.contains(file.getName())) {
					file.delete();
				}
			}
		} catch (Exception e) {
			// Failures are only logged, and processPics returns normally.
			Utils.vlog("processPics-->" + e);
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

	/**
	 * SAX handler that adds the buffered text of every url element to the given list, in document
	 * order.
	 */
	static class PicsSaxHandler extends PublicSaxHandler {
		private final List<String> urls;

		PicsSaxHandler(List<String> urls) {
			this.urls = urls;
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			if ("url".equals(qName)) {
				// tempBuilder is the text buffer kept by PublicSaxHandler; at the url end tag it
				// holds that element's text.
				urls.add(tempBuilder.toString());
			}
		}
	}
}
