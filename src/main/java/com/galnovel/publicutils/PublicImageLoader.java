package com.galnovel.publicutils;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads pictures from the net into the app's folder "images" and keeps them in memory.
 */
public class PublicImageLoader {
	public interface ImageCallback {
		void imageLoaded(int type, Drawable drawable, String url);

		void loadProgress(int persent, String title, String status);
	}

	private final Context context;
	private final Map<String, Drawable> cache = Collections.synchronizedMap(new HashMap<String, Drawable>());
	private final Handler handler = new Handler(Looper.getMainLooper());

	PublicImageLoader(Context context) {
		this.context = context;
	}

	/**
	 * Returns the picture at once when it is in memory or in the folder; else loads it and hands it to the
	 * callback on the main thread (null when the load failed), and returns null. With reload set the picture
	 * is loaded again whatever is kept.
	 */
	public Drawable loadDrawable(int type, String url, ImageCallback callback, boolean reload, String fileName) {
		File file = new File(PublicUtils.getFilePath(context, "images"), fileName);
		if (!reload) {
			Drawable drawable = cache.get(url);
			if (drawable == null && file.exists()) {
				drawable = decode(file);
			}
			if (drawable != null) {
				cache.put(url, drawable);
				return drawable;
			}
		}
		new Thread(new ImageLoadTask(this, type, url, callback, file)).start();
		return null;
	}

	private Drawable decode(File file) {
		Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
		return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
	}

	static class ImageLoadTask implements Runnable {
		final PublicImageLoader loader;
		private final int type;
		private final String url;
		private final ImageCallback callback;
		private final File file;

		ImageLoadTask(PublicImageLoader loader, int type, String url, ImageCallback callback, File file) {
			this.loader = loader;
			this.type = type;
			this.url = url;
			this.callback = callback;
			this.file = file;
		}

		@Override
		public void run() {
			Drawable drawable = null;
			try {
				PublicUtils.copy(new URL(url).openStream(), file);
				drawable = loader.decode(file);
			} catch (Exception e) {
				file.delete();
			}
			if (drawable != null) {
				loader.cache.put(url, drawable);
			}
			loader.handler.post(new ImageDeliverTask(callback, type, drawable, url));
		}
	}

	static class ImageDeliverTask implements Runnable {
		private final ImageCallback callback;
		private final int type;
		private final Drawable drawable;
		private final String url;

		ImageDeliverTask(ImageCallback callback, int type, Drawable drawable, String url) {
			this.callback = callback;
			this.type = type;
			this.drawable = drawable;
			this.url = url;
		}

		@Override
		public void run() {
			callback.imageLoaded(type, drawable, url);
		}
	}
}
