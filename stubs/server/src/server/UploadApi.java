// Stand-in for the app's backend server: picture upload (POST /api/upload, multipart) and the uploaded files (GET /uploads/...).
package server;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class UploadApi {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern EXT = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]+)?\"");

    private UploadApi() {}

    /** Keeps the part "file" and answers its URL under this server. */
    static void register(Map<String, Api.Handler> routes, Store s) {
        routes.put("POST /api/upload", r -> {
            byte[] bytes = r.str("file").getBytes(StandardCharsets.ISO_8859_1);
            s.uploads.add(bytes);
            String ext = r.params.getOrDefault("file.ext", "");
            return s.baseUrl + "/uploads/" + (s.uploads.size() - 1) + ext;
        });
    }

    /** /uploads/{index}[.ext] -> the stored bytes, or null. */
    static byte[] file(Store s, String path) {
        String name = path.substring("/uploads/".length());
        int dot = name.indexOf('.');
        try {
            int i = Integer.parseInt(dot < 0 ? name : name.substring(0, dot));
            return i >= 0 && i < s.uploads.size() ? s.uploads.get(i) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The parts of a multipart/form-data body: text fields as UTF-8, a file part's bytes one char per byte
     * (ISO-8859-1) and its file name's extension under "{name}.ext".
     */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> into) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw new ApiError(400, "缺少 boundary");
        String boundary = contentType.substring(b + "boundary=".length()).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || end < 0) continue;
            String headers = part.substring(0, end);
            String content = part.substring(end + 4, part.length() - 2);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) continue;
            Matcher ext = EXT.matcher(headers);
            if (ext.find()) {
                into.put(name.group(1), content);
                if (ext.group(1) != null) into.put(name.group(1) + ".ext", ext.group(1));
            } else {
                into.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
