/*
 * Holds the ad client's shared constants and the plain data carriers passed between request and
 * result code. Server base URLs and tracking URL templates with numbered placeholders sit here as
 * static strings, and ParserType tells WebServiceConnect how to treat a response.
 * WebServiceFuncDO, ResultDO and ItemDO are inner, non-static classes, so each instance needs an
 * enclosing WebServiceDO, as in wsdo.new WebServiceFuncDO().
 */
package com.velvozo.ad;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class WebServiceDO {
	
	/**
	 * <p>系統版本號</p>
	 */
	public static final String VERSION = "1.1.0";
	
	/** 
	 * <p>後台網址</p>
	 */
	// 佈署網址
	public static String SERVER_URL = "http://ad.adserver.example/adserver/app.json?z=";

	/** Where feebackEland reports views and clicks; tests point it, like SERVER_URL, at a local stand-in. */
	public static String SERVER_DMP_URL = "https://dmp.datasphere.example/dmpreceiver/";
	
	
	
	/**
	 * <p>統計回報網址</p>
	 */
	public static final String SERVER_FEEBACK_URL = "http://track.adserver.example/delivery/?{0}&p={1}&device=android";
	
	public static final String FEEBACK_IMPRE = "impre";
	public static final String FEEBACK_CLICK = "click";
	public static final String FEEBACK_ACTION_CLICK = "actionclick";
	public static final String FEEBACK_APP_TRACK = "apptrack";
	
	/** The tracker that app-install records may report to; tests point it, like SERVER_URL, at a local stand-in. */
	public static String SERVER_FEEBACK_APP_TRACK_URL="http://track.adserver.example/delivery/?apptrack&p={0}&deviceId={2}&plat=Android&v={1}";
	
	/**
	 * The two templates differ only in the receiver path, and each takes the seven placeholders
	 * {0} through {6}.
	 */
	public static final String SERVER_FEEBACK_ELAND_1_URL = "https://dmp.partner.example/dmpreceiver/viewreceiver?DMP_SR=adnetwork&DMP_TYPE=APP&info={0}&appid={1}&gl={2}&os=Android&brand={3}&release={4}&nt={5}&tcn={6}" ;
	public static final String SERVER_FEEBACK_ELAND_2_URL = "https://dmp.partner.example/dmpreceiver/clickreceiver?DMP_SR=adnetwork&DMP_TYPE=APP&info={0}&appid={1}&gl={2}&os=Android&brand={3}&release={4}&nt={5}&tcn={6}" ;
	
	
	/**
	 * <p>Webservice連接類型</p>
	 */
	public enum ParserType {
		ParserAd,
		ParserFeeBack,
		/**
		 * WebServiceConnect.doInBackground has no branch for ParserAppTrack, so such a task
		 * delivers a Message with what 0 and no obj, even when the post succeeds.
		 */
		ParserAppTrack
	};
	
	
	/**
	 * 
	 * <p>Webservice標準結構</p>
	 *
	 */
	public class WebServiceFuncDO {
		public String WebServiceUrl;
		/**
		 * Appended to WebServiceUrl to form the POST target. AdRequestHandler sets it to the empty
		 * string, so the URL is used as it is.
		 */
		public String FuncName;
		/**
		 * Sent as the form-encoded body in UTF-8. The constructor starts it as an empty list
		 * rather than null.
		 */
		public List<BasicNameValuePair> lstParams;	
		public ParserType ParserType;
		public boolean IsKeepCacheKey = false;
		
		public WebServiceFuncDO(){
			lstParams = new ArrayList<BasicNameValuePair>();
		}
	}
	
	
		/**
		 * 
		 * <p>服務生成的結果.</p>
		 *
		 */
		public class ResultDO{				
			public String result ;
			public String error_msg;
			/**
			 * Never null once WebServiceConnect has parsed an ad response.
			 */
			public ItemDO item ;
		}
		
		public class ItemDO
		{			
			public String bannerUrlType;			
			public String bannerUrl;
			public String mediaType;
			public String impTarck ;
			public String icon ;
			public String iconDisplay;
			public String iconUrl ;
			/**
			 * This is 0 when the response has no bannerType. AdResultHandler renders only types 1,
			 * 3, 5, 6 and 7.
			 */
			public int bannerType;
			/**
			 * For type 6 this holds the background image, and for other types the raw
			 * bannerContent string. AdResultHandler looks for ".gif" in it.
			 */
			public String bannerImage;
			public String bannerText;
			public String bannerHtmlUrl ;
			public String bannerName ;
			public String hasTrack;
			public String trackUrl;
			public String hasAction;
			public String actionIcon;
			public String actionText;
			public String actionText2;
			public String actionName;
			public String appID;
			public String actionStartDate;
			public String actionEndDate;
			/**
			 * The raw P value from the response. bannerCode is the part of it before the first
			 * colon.
			 */
			public String p ;
			public String bannerCode ;
			
			/**
			 * videoUrl through vTrack are filled only for bannerType 6 and stay null for every
			 * other type.
			 */
			public String videoUrl ;
			public String leftImage ;
			public String rightImage ;
			public String leftUrl;
			public String rightUrl ;
			public String topUrl;
			public String vTrack ;
				
		}
		

	
}
