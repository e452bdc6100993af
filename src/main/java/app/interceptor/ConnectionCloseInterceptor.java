package app.interceptor;

import k.B;
import k.I;
import k.M;
import k.a.c.h_2;
import k.z;

/**
 * Sends every request onward with its Connection header set to close.
 */
public final class ConnectionCloseInterceptor implements B {

	/**
	 * The class holds no state, so one shared instance serves every chain.
	 */
	public static final ConnectionCloseInterceptor INSTANCE = new ConnectionCloseInterceptor();

	@Override
	public final M a(Chain chain) {
		I.Builder builder = ((h_2) chain).f.c();
		z.Builder headers = builder.c;
		headers.b("Connection", "close");
		headers.a("Connection", "close");
		I request = builder.a();
		return ((h_2) chain).a(request);
	}
}
