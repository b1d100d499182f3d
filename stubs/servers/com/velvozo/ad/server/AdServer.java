/*
 * Stand-in for the ad server of com.velvozo.ad and its tracking receivers: a JDK HttpServer on
 * 127.0.0.1 and a free port. It holds ads per zone and answers /adserver/app.json?z=ZONE with the
 * JSON WebServiceConnect parses, the zone's ads in turn ("99" and an empty item for a zone without
 * ads; HTTP 500 while failing is set). It serves the ads' images from /img/ (plain PNGs and a
 * two-frame GIF it draws at start) and counts every tracking call: /delivery/?KIND... by KIND
 * (impre, apptrack; video by its step, e.g. video1) and /dmpreceiver/viewreceiver|clickreceiver.
 */
package com.velvozo.ad.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdServer {

    /** One ad as the tests give it; URLs are absolute (see url()). */
    public static final class Ad {
        public int bannerType = 1;
        public String mediaType = "Image";
        public String bannerUrlType = "2";
        public String bannerUrl = "";
        /** Image or GIF URL (types 1, 5, 6), HTML (type 3) or page URL (type 7). */
        public String content = "";
        public String icon = "";
        public String iconDisplay = "1";
        public String iconUrl = "";
        public String hasTrack = "0";
        public String video = "";
        public String leftImage = "";
        public String rightImage = "";
        public String leftUrl = "";
        public String rightUrl = "";
        /** The action icon's: hasAction "1" with actionName (tel, sms, email, map, cal, line, app, url, web, fb). */
        public String hasAction = "0";
        public String actionName = "";
        public String actionText = "";
        public String actionText2 = "";
        public String actionStartDate = "";
        public String actionEndDate = "";
        public String appID = "";
        public int code;
    }

    private final HttpServer server;
    private final Map<Integer, List<Ad>> zones = new ConcurrentHashMap<>();
    private final Map<Integer, AtomicInteger> served = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private final List<String> adIds = new CopyOnWriteArrayList<>();
    private final AtomicInteger codes = new AtomicInteger(100);
    public volatile boolean failing;

    public AdServer() throws IOException {
        files.put("/img/banner.png", png(320, 50, 0x1e88e5));
        files.put("/img/full.png", png(640, 960, 0x43a047));
        files.put("/img/left.png", png(260, 92, 0xfb8c00));
        files.put("/img/right.png", png(260, 92, 0x8e24aa));
        files.put("/img/icon.png", png(15, 15, 0x546e7a));
        files.put("/img/banner.gif", gif(320, 50, 0xe53935, 0xfdd835));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Adds an ad of the given type to a zone and returns it to be filled in. */
    public Ad add(int zone, int bannerType) {
        Ad ad = new Ad();
        ad.bannerType = bannerType;
        ad.code = codes.incrementAndGet();
        zones.computeIfAbsent(zone, z -> new CopyOnWriteArrayList<>()).add(ad);
        return ad;
    }

    /** How often KIND was called: "zone5" (ad requests), "impre", "apptrack", "video1", "viewreceiver"... */
    public int count(String kind) {
        AtomicInteger n = counts.get(kind);
        return n == null ? 0 : n.get();
    }

    /** The adid parameters of the ad requests, in order. */
    public List<String> adIds() {
        return new ArrayList<>(adIds);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery();
        try {
            if (path.endsWith("/app.json")) {
                int zone = Integer.parseInt(param(query, "z"));
                String answer = failing ? null : answer(zone);
                adIds.add(String.valueOf(param(query, "adid")));
                hit("zone" + zone);
                if (answer == null) {
                    send(exchange, 500, "text/plain", "internal error".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
                }
            } else if (files.containsKey(path)) {
                send(exchange, 200, path.endsWith(".gif") ? "image/gif" : "image/png", files.get(path));
            } else if (path.startsWith("/delivery/") && !query.isEmpty()) {
                String kind = query.split("&")[0];
                hit(kind.equals("video") ? "video" + param(query, "e") : kind);
                send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/dmpreceiver/")) {
                hit(path.substring("/dmpreceiver/".length()));
                send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | JSONException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(int zone) throws JSONException {
        List<Ad> ads = zones.get(zone);
        JSONObject json = new JSONObject();
        JSONObject item = new JSONObject();
        if (ads == null || ads.isEmpty()) {
            json.put("result", "99").put("error_msg", "no ad for zone " + zone);
            item.put("bannerType", 0).put("P", "0:" + zone);
            return json.put("item", item).toString();
        }
        Ad ad = ads.get(served.computeIfAbsent(zone, z -> new AtomicInteger()).getAndIncrement() % ads.size());
        String p = ad.code + ":" + zone;
        item.put("bannerType", ad.bannerType).put("bannerUrlType", ad.bannerUrlType).put("bannerUrl", ad.bannerUrl)
                .put("mediaType", ad.mediaType).put("impTarck", url("/delivery/?impre&p=" + p))
                .put("icon", ad.icon).put("iconDisplay", ad.iconDisplay).put("iconUrl", ad.iconUrl)
                .put("hasTrack", ad.hasTrack).put("hasAction", ad.hasAction).put("actionName", ad.actionName)
                .put("actionText", ad.actionText).put("actionText2", ad.actionText2).put("appID", ad.appID)
                .put("actionStartDate", ad.actionStartDate).put("actionEndDate", ad.actionEndDate)
                .put("trackUrl", url("/delivery/?apptrack&p={0}&deviceId={2}&plat=Android&v={1}"))
                .put("P", p);
        if (ad.bannerType == 6) {
            item.put("bannerContent", new JSONObject().put("background", ad.content).put("video", ad.video)
                    .put("lBtnImg", ad.leftImage).put("rBtnImg", ad.rightImage).put("lBtnUrl", ad.leftUrl)
                    .put("rBtnUrl", ad.rightUrl).put("topUrl", ad.bannerUrl)
                    .put("vTrack", url("/delivery/?video&p=" + p + "&e=")));
        } else {
            item.put("bannerContent", ad.content);
        }
        return json.put("result", "0").put("error_msg", "").put("item", item).toString();
    }

    private void hit(String kind) {
        counts.computeIfAbsent(kind, k -> new AtomicInteger()).incrementAndGet();
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static BufferedImage solid(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return image;
    }

    private static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(solid(width, height, rgb), "png", out);
        return out.toByteArray();
    }

    /** A GIF that shows each colour for 100 ms, once. */
    private static byte[] gif(int width, int height, int... rgbs) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.prepareWriteSequence(null);
            for (int rgb : rgbs) {
                BufferedImage frame = solid(width, height, rgb);
                IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(frame), null);
                String format = metadata.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(format);
                IIOMetadataNode control = new IIOMetadataNode("GraphicControlExtension");
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", "10");
                control.setAttribute("transparentColorIndex", "0");
                root.appendChild(control);
                metadata.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(frame, null, metadata), null);
            }
            writer.endWriteSequence();
        }
        writer.dispose();
        return out.toByteArray();
    }
}
