// Stand-in for the resource server (the sticker catalogue behind MyApi), which isn't here: it serves
// the two catalogue endpoints and placeholder sticker images on this machine, from a plain data file.
package resourceserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * GET /resourceManage/app/resource_level/first?type=T answers the levels of type T without a parent;
 * GET /resourceManage/app/resource_level/seconds?typeId=N the levels under N, each with its stickers
 * (appResourceVoList, whose url is /images/&lt;id&gt;.png here, a square of the sticker's colour).
 * Answers are wrapped as {code, msg, data}. The data file (levels: id, parentId, type, label;
 * stickers: id, levelId, name, color) is read for every request; when it cannot be read the server
 * answers 500.
 */
public final class ResourceServer implements Closeable {
    private static final int IMAGE_SIZE = 96;
    private final ServerSocket socket;
    private final File data;

    private ResourceServer(int port, File data) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.data = data;
        Thread thread = new Thread(this::serve, "resource-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts serving data on port (0: any free port) of this machine's loopback. */
    public static ResourceServer start(int port, File data) throws IOException {
        return new ResourceServer(port, data);
    }

    /** The base URL to give the app's network setting. */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String[] requestLine = String.valueOf(in.readLine()).split(" ");
                for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                    // the headers are not needed
                }
                answer(client.getOutputStream(), requestLine.length > 1 ? requestLine[1] : "/");
            } catch (IOException closedOrBroken) {
                // the next connection gets its own try
            }
        }
    }

    private void answer(OutputStream out, String target) throws IOException {
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = parseQuery(q < 0 ? "" : target.substring(q + 1));
        JsonObject catalogue;
        try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException | RuntimeException unreadable) {
            respond(out, 500, "text/plain", "catalogue unreadable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray levels = catalogue.getAsJsonArray("levels");
        JsonArray stickers = catalogue.getAsJsonArray("stickers");
        if (path.equals("/resourceManage/app/resource_level/first")) {
            JsonArray list = new JsonArray();
            for (JsonElement level : levels) {
                JsonObject l = level.getAsJsonObject();
                if (l.get("parentId").getAsLong() == 0 && l.get("type").getAsString().equals(query.get("type"))) {
                    list.add(level(l, 1));
                }
            }
            respondJson(out, list);
        } else if (path.equals("/resourceManage/app/resource_level/seconds")) {
            JsonArray list = new JsonArray();
            for (JsonElement level : levels) {
                JsonObject l = level.getAsJsonObject();
                if (String.valueOf(l.get("parentId").getAsLong()).equals(query.get("typeId"))) {
                    JsonObject second = level(l, 2);
                    JsonArray resources = new JsonArray();
                    for (JsonElement sticker : stickers) {
                        JsonObject s = sticker.getAsJsonObject();
                        if (s.get("levelId").getAsLong() == l.get("id").getAsLong()) {
                            JsonObject resource = new JsonObject();
                            resource.addProperty("id", s.get("id").getAsLong());
                            resource.addProperty("name", s.get("name").getAsString());
                            resource.addProperty("url", url() + "images/" + s.get("id").getAsLong() + ".png");
                            resource.addProperty("lockFlag", 0);
                            resource.addProperty("resourceInfoId", s.get("id").getAsLong());
                            resources.add(resource);
                        }
                    }
                    second.add("appResourceVoList", resources);
                    list.add(second);
                }
            }
            respondJson(out, list);
        } else if (path.startsWith("/images/") && path.endsWith(".png")) {
            String id = path.substring("/images/".length(), path.length() - ".png".length());
            for (JsonElement sticker : stickers) {
                JsonObject s = sticker.getAsJsonObject();
                if (String.valueOf(s.get("id").getAsLong()).equals(id)) {
                    respond(out, 200, "image/png", png(Integer.parseInt(s.get("color").getAsString().substring(1), 16)));
                    return;
                }
            }
            respond(out, 404, "text/plain", new byte[0]);
        } else {
            respond(out, 404, "text/plain", new byte[0]);
        }
    }

    private static JsonObject level(JsonObject l, int depth) {
        JsonObject level = new JsonObject();
        level.addProperty("id", l.get("id").getAsLong());
        level.addProperty("label", l.get("label").getAsString());
        level.addProperty("level", depth);
        level.addProperty("parentId", l.get("parentId").getAsLong());
        return level;
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static void respondJson(OutputStream out, JsonArray list) throws IOException {
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("msg", "success");
        result.add("data", list);
        respond(out, 200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(OutputStream out, int code, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : code == 404 ? " Not Found" : " Server Error")
                + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /** A PNG of one colour (0xRRGGBB), IMAGE_SIZE pixels square. */
    private static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < IMAGE_SIZE; y++) {
                z.write(0);
                for (int x = 0; x < IMAGE_SIZE; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(IMAGE_SIZE);
        h.writeInt(IMAGE_SIZE);
        h.write(new byte[] {8, 2, 0, 0, 0});
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt(body.length);
        out.write(name);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }

    /** Serves until stopped: ResourceServer &lt;port&gt; &lt;data file&gt;. */
    public static void main(String[] args) throws Exception {
        ResourceServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("resource server at " + server.url());
        Thread.currentThread().join();
    }
}
