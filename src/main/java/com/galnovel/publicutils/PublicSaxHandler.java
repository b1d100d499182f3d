package com.galnovel.publicutils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base SAX handler of the portal's answers: tempBuilder holds the text of the element being read.
 */
public class PublicSaxHandler extends DefaultHandler {
	protected StringBuilder tempBuilder = new StringBuilder();

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		tempBuilder.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		tempBuilder.append(ch, start, length);
	}
}
