/*
 * OkHttp interceptor that rebuilds every outgoing request so it carries a Connection: close
 * header, then passes it down the chain; it holds no state, so the one shared INSTANCE can be
 * installed on any client.
 */
package app.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ConnectionCloseInterceptor implements Interceptor {

	public static final ConnectionCloseInterceptor INSTANCE = new ConnectionCloseInterceptor();

	@Override
	public final Response intercept(Chain chain) throws IOException {
		Request.Builder builder = chain.request().newBuilder();
		builder.header("Connection", "close");
		builder.addHeader("Connection", "close");
		Request request = builder.build();
		return chain.proceed(request);
	}
}
