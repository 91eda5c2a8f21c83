// Stand-in for RxHttp: builds GET / form POST (multipart with files) / JSON POST requests, runs them through the OkHttpClient given to init on Schedulers.io() and delivers the parsed result on the main thread.
package rxhttp.wrapper.param;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.parse.Parser;

public class RxHttp {
    private static final Scheduler MAIN = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static Consumer<? super Param<?>> onParamAssembly;
    private static String domain;

    private final Param<?> param;
    private boolean assembled;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private RxHttp(Method method, String url, boolean json) {
        param = new Param(method, resolve(url), json);
    }

    public static void init(OkHttpClient client, boolean debug) {
        okHttpClient = client;
        RxHttp.debug = debug;
    }

    public static void setOnParamAssembly(Consumer<? super Param<?>> onParamAssembly) {
        RxHttp.onParamAssembly = onParamAssembly;
    }

    /** 相对地址（不以 http 开头）拼在这个域名后面 */
    public static void setDomain(String domain) {
        RxHttp.domain = domain;
    }

    public static RxHttp get(String url) {
        return new RxHttp(Method.GET, url, false);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(Method.POST, url, false);
    }

    public static RxHttp postJson(String url) {
        return new RxHttp(Method.POST, url, true);
    }

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) {
            param.add(e.getKey(), e.getValue());
        }
        return this;
    }

    /** 带文件的请求以 multipart/form-data 发出 */
    public RxHttp addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        param.addHeader(key, value);
        return this;
    }

    /**
     * The request runs on Schedulers.io() and the result is delivered on the main thread. RxHttp
     * leaves the observing thread to the caller.
     */
    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            try {
                if (!assembled && onParamAssembly != null) {
                    onParamAssembly.accept(param);
                }
                assembled = true;
                Request request = param.buildRequest();
                if (debug) {
                    Log.d("RxHttp", request.method() + " " + request.url());
                }
                Call call = okHttpClient.newCall(request);
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    if (debug) {
                        Log.d("RxHttp", response.code() + " " + request.url());
                    }
                    T result = parser.onParse(response);
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(MAIN);
    }

    private static String resolve(String url) {
        if (url.startsWith("http") || domain == null) {
            return url;
        }
        boolean slashEnd = domain.endsWith("/");
        boolean slashStart = url.startsWith("/");
        if (slashEnd && slashStart) {
            return domain + url.substring(1);
        }
        return slashEnd || slashStart ? domain + url : domain + "/" + url;
    }
}
