/*
 * Runs on a worker thread, with CheckUpdate's updateInfo and handler as its only links back. It
 * posts the app's versionCode as form field "version" and gives the response bytes to
 * UpdateInfo.analyseBean. Any exception along the way marks the info failed. The handler is told
 * in every case, so the UI thread can read the info once message 0 arrives.
 */
package com.galnovel.fortune.extend;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import com.galnovel.publicutils.HttpUtils;

/**
 * Asks the portal, off the UI thread, whether a version newer than the app's exists, fills the CheckUpdate's
 * UpdateInfo with the answer (a failed request marks it an error) and sends what 0.
 */
class CheckUpdateTask implements Runnable {
    final CheckUpdate owner;

    CheckUpdateTask(CheckUpdate owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A null updateInfo skips the request entirely, but message 0 is still sent below.
        UpdateInfo info = owner.updateInfo;
        if (info != null) {
            DefaultHttpClient client = new DefaultHttpClient();
            try {
                // The installed versionCode is sent, so the portal compares against the build
                // actually running.
                int version = owner.activity.getPackageManager()
                        .getPackageInfo(owner.activity.getPackageName(), 0).versionCode;
                HttpPost post = new HttpPost("http://" + HttpUtils.sDomainName + "/?main_page=checkupdate");
                List<NameValuePair> form = new ArrayList<NameValuePair>();
                form.add(new BasicNameValuePair("version", String.valueOf(version)));
                post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
                HttpResponse response = client.execute(post);
                info.analyseBean(EntityUtils.toByteArray(response.getEntity()));
            } catch (Exception e) {
                // Status "-1" makes isError true, since only "1" counts as success, so a failed
                // request never reads as an available update.
                info.setStatus("-1");
            } finally {
                // Each run makes its own client, and shutting down its connection manager here
                // frees that client's connections on success and on failure.
                client.getConnectionManager().shutdown();
            }
        }
        // Sent after the request ends or fails, so the handler always gets its answer. Message 0
        // is the only message this task sends.
        owner.handler.sendEmptyMessage(0);
    }
}
