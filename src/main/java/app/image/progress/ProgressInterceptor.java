/*
 * OkHttp interceptor, shared through the static instance, that lets each request proceed and then
 * swaps the response body for a ProgressResponseBody keyed by the request URL string. Reads from
 * that body go through ProgressSource, which finds the callback to notify in the static maps of
 * DispatchingProgressListener.
 */
package app.image.progress;

import ir.selbenex.app.mvp.utils.imageloader.MyAppGlideModule;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProgressInterceptor implements Interceptor {

    public static final ProgressInterceptor instance=new ProgressInterceptor();

    // Wraps the response body so that read progress is reported for its URL
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        // A new listener is made per response. ProgressSource only casts it and posts through its
        // mainHandler.
        MyAppGlideModule.DispatchingProgressListener listener =
                new MyAppGlideModule.DispatchingProgressListener();
        Response.Builder builder = originalResponse.newBuilder();
        // This exact string is the map key for callback lookup, so callbacks must be registered
        // under the same URL text.
        String url = request.url().toString();
        ResponseBody body = originalResponse.body();
        if(body !=null){
            builder.body(new ProgressResponseBody(url, body, listener));
            Response response=builder.build();
            return response;
        }else{
            i.d.b.h_2.a();
            throw null;
        }
    }
}
