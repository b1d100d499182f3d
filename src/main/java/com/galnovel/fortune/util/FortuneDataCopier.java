/*
 * Copies the raw fortune resource into targetFile in 8 KB chunks when run as a Runnable; any
 * exception during the copy makes it delete whatever file exists at filePath.
 */
package com.galnovel.fortune.util;

import android.content.Context;

import com.galnovel.psychological.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

class FortuneDataCopier implements Runnable {
	private final File targetFile;
	private final Context context;
	private final String filePath;

	FortuneDataCopier(File file, Context ctx, String dataPath) {
		targetFile = file;
		context = ctx;
		filePath = dataPath;
	}

	@Override
	public void run() {
		// Any file already at targetFile ends the run without copying anything.
		if (targetFile.exists())
			return;

		try (InputStream inputStream = context.getResources().openRawResource(R.raw.fortune);
			FileOutputStream fileOutputStream = new FileOutputStream(
					targetFile)) {
			byte[] buffer = new byte[8192];
			int count;

			while ((count = inputStream.read(buffer)) > 0) {
				fileOutputStream.write(buffer, 0, count);
			}
			fileOutputStream.close();
			inputStream.close();
		} catch (Exception e) {
			File tmpfile = new File(filePath);
			if (tmpfile.exists())
				tmpfile.delete();
		}
	}
}
