/*
 * Holds one server-created payment order and fills it from the server's XML reply.
 * OrderResponseHandler builds it with the request's ids, and analyseBean parses the response bytes
 * through OrderSaxHandler. GPPayer then reads status, gpname, orderNo, money, points and orderId
 * to drive the billing flow. Any exception during parsing leaves status "-2", including a number
 * field that is not an integer.
 */
package com.galnovel.inappbilling;

import com.galnovel.publicutils.HttpRetBean;
import com.galnovel.publicutils.PublicSaxHandler;
import com.galnovel.publicutils.PublicUtils;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class GPOrder extends HttpRetBean {
	/**
	 * Status value for an accepted order; GPPayer compares getStatus() against it.
	 */
	public static  final String SUCC = "1";
	public int userId;
	/**
	 * Selects the pay_addorder_buy URL in GPUtils, and after purchase the buySucc path instead of
	 * the reward path.
	 */
	public boolean directly=false;//是否直接购买
	public int purchaseId;
	public int buyItemId;
    public int orderId;//order_id
    public int money;//money
    public int points;//points
    public String name;
    /**
     * Sent along with the purchase request in GPPayer.launchPurchase.
     */
    public String orderNo;
    public String detail;
    public int price;
    /**
     * Product id handed to the billing helper as the sku and matched against the sku that comes
     * back.
     */
    public String gpname;
	public GPOrder(int userId, boolean directly,int purchaseId,int buyItemId) {
		super();
		this.userId = userId;
		this.directly = directly;
		this.purchaseId=purchaseId;
		this.buyItemId=buyItemId;
	}

	public GPOrder( boolean directly,int purchaseId,int buyItemId) {
		super();
		this.directly = directly;
		this.purchaseId=purchaseId;
		this.buyItemId=buyItemId;
	}

	@Override
    public void analyseBean(byte src[]) {
    	OrderSaxHandler handler = new OrderSaxHandler(this);
    	try {
    		SAXParserFactory factory = SAXParserFactory.newInstance();
    		factory.setNamespaceAware(true);// startElement reads localName
    		SAXParser parser = factory.newSAXParser();
    		StringReader re = new StringReader(new String(src));
			InputSource is = new InputSource(re);
			XMLReader reader = parser.getXMLReader();
			// 不解析外部实体
			reader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					// Every external entity resolves to empty input, so no outside resource is
					// read while parsing.
					return new InputSource(new StringReader(""));
				}
			});
			reader.setContentHandler(handler);
			reader.parse(is);
		} catch (Exception e) {
			// Also reached when Integer.parseInt fails in endElement: <money>abc</money> throws
			// NumberFormatException out of reader.parse and lands here with status -2, while
			// fields set before that point keep their values.
			setStatus("-2");
			e.printStackTrace();
		}
    }

	// 解析订单信息
	class OrderSaxHandler extends PublicSaxHandler {
		private String currentTag = "";
    	public OrderSaxHandler(GPOrder order) {
			this.order = order;
		}
		private GPOrder order = null;
	    @Override
	    public void startElement(String uri, String localName, String name,
	            Attributes attributes) throws SAXException{
	    	super.startElement(uri, localName, name, attributes);
	        currentTag = localName;
	    }
		
		@Override
		public void endElement(String uri, String localName, String name) throws SAXException {
			// Reads the text from tempBuilder, inherited from PublicSaxHandler, and dispatches on
			// the last started element rather than on the closing one's localName.
			String str =  tempBuilder.toString();
			if ("status".equals(currentTag)) {
				order.setStatus(str);
			} else if ("statusTxt".equals(currentTag)) {
				order.setStatusInfo(str);
			}else if ("order_id".equals(currentTag)) {
				order.orderId=Integer.parseInt(str);
			}else if ("money".equals(currentTag)) {
				order.money = Integer.parseInt(str);
			}else if ("points".equals(currentTag)) {
				order.points = Integer.parseInt(str);
			}else if ("ordername".equals(currentTag)) {
				if (PublicUtils.YUYAN==0) {
					order.name = PublicUtils.toLong(str);
				} else {
					order.name = str;
				}
			}else if ("orderdetail".equals(currentTag)) {
				if (PublicUtils.YUYAN==0) {
					order.detail = PublicUtils.toLong(str);
				} else {
					order.detail = str;
				}
			}else if ("total_fee".equals(currentTag)) {
				order.price = Integer.parseInt(str);
			}else if ("out_trade_no".equals(currentTag)) {
				order.orderNo = str;
			}else if ("gpname".equals(currentTag)) {
				order.gpname = str;
			}
		}
	}
}
