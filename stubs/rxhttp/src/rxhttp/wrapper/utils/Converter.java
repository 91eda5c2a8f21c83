// Stand-in for RxHttp: converts a successful response's JSON body to the given type with Gson.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public class Converter {
    private static final Gson GSON = new Gson();

    public static <T> T convert(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.request().url());
        }
        return GSON.fromJson(response.body().string(), type);
    }
}
