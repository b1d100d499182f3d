// Part of the portal stand-in (PortalServer): the app's portal web server, which can't be had here.
package com.galnovel.portal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.galnovel.publicutils.HttpUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the app's portal web server, which can't be had here: a small HTTP server on 127.0.0.1 and a
 * free port, holding its own data (PortalData) and computing each answer from the request. The portal's
 * answers are XML (status, statusTxt, then fields as tags) for "/?main_page=NAME" requests, and plain HTML or
 * files for page paths. start() points HttpUtils.sDomainName at it.
 */
public class PortalServer {
	/** One answer: the request's query and form fields in, the body out. */
	public interface Endpoint {
		Answer answer(Map<String, String> params) throws IOException;
	}

	public static class Answer {
		final String type;
		final byte[] body;

		public Answer(String type, byte[] body) {
			this.type = type;
			this.body = body;
		}

		public static Answer xml(String xml) {
			return new Answer("text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
		}

		public static Answer html(String html) {
			return new Answer("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
		}
	}

	public final PortalData data = new PortalData();
	private final HttpServer server;
	private final Map<String, Endpoint> mainPages = new HashMap<String, Endpoint>();
	private final Map<String, Endpoint> paths = new HashMap<String, Endpoint>();

	private PortalServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new Router(this));
		ConfigEndpoints.register(this);
		UserEndpoints.register(this);
		UpdateEndpoints.register(this);
		WebPageEndpoints.register(this);
		MoreEndpoints.register(this);
		PayEndpoints.register(this);
	}

	public static PortalServer start() throws IOException {
		PortalServer portal = new PortalServer();
		portal.server.start();
		HttpUtils.sDomainName = portal.host();
		return portal;
	}

	public void stop() {
		server.stop(0);
	}

	/** host:port, as HttpUtils.sDomainName takes it. */
	public String host() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public void mainPage(String name, Endpoint endpoint) {
		mainPages.put(name, endpoint);
	}

	public void path(String path, Endpoint endpoint) {
		paths.put(path, endpoint);
	}

	/** The portal's XML answer: status, statusTxt, then each name and value as a tag. */
	public static Answer xml(String status, String statusTxt, Object... fields) {
		StringBuilder sb = new StringBuilder("<root><status>").append(status).append("</status><statusTxt>")
				.append(escape(statusTxt)).append("</statusTxt>");
		for (int i = 0; i < fields.length; i += 2) {
			sb.append('<').append(fields[i]).append('>').append(escape(String.valueOf(fields[i + 1])))
					.append("</").append(fields[i]).append('>');
		}
		return Answer.xml(sb.append("</root>").toString());
	}

	public static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	static Map<String, String> parse(String form, Map<String, String> into) {
		if (form == null || form.isEmpty()) {
			return into;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return into;
	}

	static class Router implements HttpHandler {
		private final PortalServer portal;

		Router(PortalServer portal) {
			this.portal = portal;
		}

		@Override
		public void handle(HttpExchange exchange) throws IOException {
			Map<String, String> params = parse(exchange.getRequestURI().getRawQuery(), new HashMap<String, String>());
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			in.transferTo(body);
			parse(body.toString(StandardCharsets.UTF_8), params);
			String path = exchange.getRequestURI().getPath();
			Endpoint endpoint = "/".equals(path) || "/index.php".equals(path) ? portal.mainPages.get(params.get("main_page"))
					: portal.paths.get(path);
			if (endpoint == null && !path.endsWith("/")) {
				// A folder's endpoint answers for its files, named by the parameter "file".
				endpoint = portal.paths.get(path.substring(0, path.lastIndexOf('/') + 1));
				params.put("file", path.substring(path.lastIndexOf('/') + 1));
			}
			Answer answer = endpoint == null ? null : endpoint.answer(params);
			if (answer == null) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			exchange.getResponseHeaders().set("Content-Type", answer.type);
			exchange.sendResponseHeaders(200, answer.body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(answer.body);
			out.close();
		}
	}
}
