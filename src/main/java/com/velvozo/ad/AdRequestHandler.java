/*
 * Turns any message it receives into one ad fetch. It builds the request URL from the server base,
 * the view's Zone and a connection parameter, then runs a WebServiceConnect task that posts it and
 * delivers the result to the view's GetAdHandler.
 */
package com.velvozo.ad;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

class AdRequestHandler extends Handler {
  final AdView adView;

  AdRequestHandler(final AdView adView) {
    this.adView = adView;
  }

  /**
   * Neither what nor obj of the message is read, so every message sent here starts one new
   * request.
   */
  @Override
  public void handleMessage(final Message msg) {
	  
	  String strConnParameter = adView.getConnParameter(adView.getContext());
	  
	  WebServiceConnect webService = new WebServiceConnect(adView.getContext() , adView.GetAdHandler);
	    WebServiceDO wsdo = new WebServiceDO();
	    WebServiceDO.WebServiceFuncDO wsfdo = wsdo.new WebServiceFuncDO();
	    
	    
	    wsfdo.FuncName = "";
	    wsfdo.ParserType = WebServiceDO.ParserType.ParserAd;
	    // The zone is appended straight after the base URL, which ends in a query key, and the
	    // connection parameter string follows it.
	    wsfdo.WebServiceUrl =WebServiceDO.SERVER_URL + adView.Zone + strConnParameter;
	    wsfdo.lstParams = new ArrayList<BasicNameValuePair>();
	    
	    Log.d("BBB",  wsfdo.WebServiceUrl);
	    
	    webService.execute(wsfdo);

  }
}
