package com.galnovel.publicutils;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * An answer of the portal: XML whose status and statusTxt tags say how the request went. Subclasses read
 * their own tags in readTag.
 */
public class HttpRetBean {
	private String status = "";
	private String statusInfo = "";

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusInfo() {
		return statusInfo;
	}

	public void setStatusInfo(String statusInfo) {
		this.statusInfo = statusInfo;
	}

	/**
	 * Reads the answer; a body that is no XML sets the status to -2.
	 */
	public void analyseBean(byte[] src) {
		try {
			SAXParserFactory.newInstance().newSAXParser()
					.parse(new ByteArrayInputStream(src), new BeanSaxHandler(this));
		} catch (Exception e) {
			setStatus("-2");
		}
	}

	protected void readTag(String tag, String text) {
	}

	static class BeanSaxHandler extends PublicSaxHandler {
		private final HttpRetBean bean;

		BeanSaxHandler(HttpRetBean bean) {
			this.bean = bean;
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			String text = tempBuilder.toString();
			if ("status".equals(qName)) {
				bean.setStatus(text);
			} else if ("statusTxt".equals(qName)) {
				bean.setStatusInfo(text);
			} else {
				bean.readTag(qName, text);
			}
			tempBuilder.setLength(0);
		}
	}
}
