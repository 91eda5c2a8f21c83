// Stand-in for RxHttp: one request's method, URL, headers and parameters (query for GET, form fields or JSON members for POST;
// multipart form when it has files).
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Param<P extends Param<P>> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final Method method;
    private final String url;
    private final boolean json;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    Param(Method method, String url, boolean json) {
        this.method = method;
        this.url = url;
        this.json = json;
    }

    public Method getMethod() {
        return method;
    }

    @SuppressWarnings("unchecked")
    public P addHeader(String key, String value) {
        if (value != null) {
            headers.add(key, value);
        }
        return (P) this;
    }

    @SuppressWarnings("unchecked")
    public P add(String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return (P) this;
    }

    @SuppressWarnings("unchecked")
    public P addFile(String key, File file) {
        files.put(key, file);
        return (P) this;
    }

    Request buildRequest() {
        Request.Builder builder = new Request.Builder().headers(headers.build());
        if (method.isGet()) {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                httpUrl.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            return builder.url(httpUrl.build()).get().build();
        }
        RequestBody body;
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(e.getValue(), MediaType.get("application/octet-stream")));
            }
            body = multipart.build();
        } else if (json) {
            body = RequestBody.create(GSON.toJson(params), JSON);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }
}
