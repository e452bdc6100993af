/*
 * OkHttp event listener tied to one RadioApiClient: when a call fails with a socket timeout it
 * calls that client's upgradeTls, and it ignores every other kind of failure.
 */
package app.interceptor;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.EventListener;

public final class TimeoutCallback extends EventListener {
	public final RadioApiClient owner;

	public TimeoutCallback(final RadioApiClient owner) {
		this.owner = owner;
	}

	@Override
	public void callFailed(Call call, IOException e) {
		if (e instanceof SocketTimeoutException) {
			owner.upgradeTls();
		}
	}
}
