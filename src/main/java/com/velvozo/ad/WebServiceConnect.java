/*
 * Runs one HTTP POST per execution off the main thread and hands the outcome to a Handler as a
 * Message. The two-argument constructor checks connectivity once, and with no network the post is
 * skipped. doInBackground posts WebServiceUrl plus FuncName with lstParams as a form-encoded body
 * and reads the body only on status 200. For ParserAd it turns the JSON into a ResultDO, and for
 * ParserFeeBack it passes the raw text on. onPostExecute then hands the Message straight to the
 * handler on the main thread.
 */
package com.velvozo.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class WebServiceConnect extends AsyncTask<WebServiceDO.WebServiceFuncDO, Void, Message> {
	
	/**
	 * This handler receives both the queued empty message with what 1, sent before the post, and
	 * the final Message. It may be null, and then nothing is delivered.
	 */
	private Handler handler;
	private Context context;
	private String JSON_RETURN_DATA = "JSON's Data";
	/**
	 * Set only in the two-argument constructor, so a later network change is not seen by
	 * doInBackground. With the no-argument constructor it stays false and the task never posts.
	 */
	private boolean isConnect = false;
		
	
	public WebServiceConnect(){	
	}
	
	/**
	 * The context must be non-null, because checkNetworkStatus runs here.
	 */
	public WebServiceConnect(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		isConnect = checkNetworkStatus();
	}
	@Override
	protected void onPostExecute(Message result) {
		super.onPostExecute(result);
		if(handler !=  null) {
			// The handler is called directly rather than sent a message, so it runs at once on the
			// main thread. The Message is null after an exception, or has what 0 and no obj when
			// nothing was fetched.
			handler.dispatchMessage(result);
		}
	}
		
	// check whether the device has an active network connection
		private boolean checkNetworkStatus() {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when no network is active, so this check yields
			// false instead of throwing.
			return activeNetworkInfo != null && activeNetworkInfo.isConnected();
		}

	@Override
	protected Message doInBackground(WebServiceDO.WebServiceFuncDO... params) {
		// The Message starts with what 0 and obj null, and keeps them when offline, on a non-200
		// status, on a transport error, or for ParserAppTrack.
		Message msg = new Message();
		try {			
			String result = null;
			if (isConnect) {
				HttpClient httpClient = null;
				try {
					// Only params[0] is used; any further arguments are ignored.
					HttpPost httpPost = new HttpPost(params[0].WebServiceUrl + params[0].FuncName);					
					
					httpPost.setEntity(new UrlEncodedFormEntity(params[0].lstParams,HTTP.UTF_8));
					
					if(handler !=  null) {
						// This is sent before the client is built. It goes through the handler's
						// message queue, so it arrives on the handler's thread with obj null.
						handler.sendEmptyMessage(1);
					}
					
			        HttpParams httpParameters = new BasicHttpParams();
			        // Connecting and each socket read both wait at most 10000 ms. A timeout throws
			        // and is caught below, which leaves result null.
			        HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
			        HttpConnectionParams.setSoTimeout(httpParameters, 10000);
			        
			        	
					httpClient = new DefaultHttpClient(httpParameters);
					
					HttpResponse httpResponse = (BasicHttpResponse)httpClient.execute(httpPost);
					
					// Any other status leaves result null, and the body is not read.
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						result = EntityUtils.toString(httpResponse.getEntity());
					}
					
				} catch (Exception e) {
					result = null;
					e.printStackTrace();
				} finally {
					if (httpClient != null) {
						// The connection manager is shut down whether or not execute succeeded.
						// Each call builds a fresh client, so no connection is reused.
						httpClient.getConnectionManager().shutdown();
					}
				}
			}
			if (result != null) {
				if (params[0].ParserType == WebServiceDO.ParserType.ParserAd) {
					msg.what = 1;
					msg.obj =  parserAd(result);					
				}else if (params[0].ParserType == WebServiceDO.ParserType.ParserFeeBack) {
					msg.what = 1;
					msg.obj = result;
				}
			}
		} catch (Exception e) {
			// A failure outside the inner try, for example while parsing, ends with a null
			// Message.
			msg = null;
		}
		return msg;
	}
	
	
	/**
	 * Every field is read with opt calls, so missing keys become empty strings and a missing
	 * bannerType becomes 0, which AdResultHandler sends to its default branch. The item is always
	 * created, from an empty object if the response has none.
	 */
	private WebServiceDO.ResultDO parserAd(String result){
		
		WebServiceDO.ResultDO resultDO = (new WebServiceDO()).new ResultDO();
		JSONObject json = null;
		try {
			json = new JSONObject(result);
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		
		resultDO.result = json.optString("result");
		resultDO.error_msg = json.optString("error_msg");
		
		JSONObject itemOfResult = null;
		itemOfResult = json.optJSONObject("item");
		if (itemOfResult == null) {
			itemOfResult = new JSONObject();
		}
		
		resultDO.item = (new WebServiceDO()).new ItemDO();
		resultDO.item.bannerUrlType = itemOfResult.optString("bannerUrlType");
		resultDO.item.bannerUrl = itemOfResult.optString("bannerUrl");
		resultDO.item.mediaType= itemOfResult.optString("mediaType");
		resultDO.item.impTarck = itemOfResult.optString("impTarck");
		
		resultDO.item.icon = itemOfResult.optString("icon");
		resultDO.item.iconDisplay = itemOfResult.optString("iconDisplay");
		resultDO.item.iconUrl = itemOfResult.optString("iconUrl");
		
		resultDO.item.bannerType = itemOfResult.optInt("bannerType");
		
		// For bannerType 6, bannerContent is an object whose background, video, button images and
		// URLs fill separate fields, and the click target is replaced by topUrl. For other types
		// bannerContent is a plain string and is stored as bannerImage.
		if(resultDO.item.bannerType == 6){
			
			JSONObject bannerContent = null;
			bannerContent = itemOfResult.optJSONObject("bannerContent");
			if (bannerContent == null) {
				bannerContent = new JSONObject();
			}
			
			resultDO.item.bannerImage = bannerContent.optString("background");
			
			resultDO.item.videoUrl = bannerContent.optString("video");
			resultDO.item.leftImage = bannerContent.optString("lBtnImg");
			resultDO.item.rightImage = bannerContent.optString("rBtnImg");
			
			resultDO.item.leftUrl = bannerContent.optString("lBtnUrl");
			resultDO.item.rightUrl = bannerContent.optString("rBtnUrl");
			resultDO.item.topUrl = bannerContent.optString("topUrl");
			resultDO.item.vTrack = bannerContent.optString("vTrack");
			
			resultDO.item.bannerUrl = resultDO.item.topUrl;		
			
		}else{
			resultDO.item.bannerImage = itemOfResult.optString("bannerContent");			
		}
		
		resultDO.item.hasTrack = itemOfResult.optString("hasTrack");
		resultDO.item.trackUrl = itemOfResult.optString("trackUrl");
		resultDO.item.hasAction = itemOfResult.optString("hasAction");
		resultDO.item.actionName = itemOfResult.optString("actionName");
		resultDO.item.actionText = itemOfResult.optString("actionText");
		resultDO.item.actionText2 = itemOfResult.optString("actionText2");
		resultDO.item.actionStartDate = itemOfResult.optString("actionStartDate");
		resultDO.item.actionEndDate = itemOfResult.optString("actionEndDate");
		resultDO.item.appID = itemOfResult.optString("appID");
		
		resultDO.item.p = itemOfResult.optString("P");
		// bannerCode is P up to its first colon, so "ABC:12:x" gives "ABC". A P with no colon,
		// including an empty one, is used whole.
		resultDO.item.bannerCode = resultDO.item.p.indexOf(":") >= 0 ? resultDO.item.p.substring(0,resultDO.item.p.indexOf(":")) : resultDO.item.p;
		
		return resultDO;
	}
	
	

}
