package app.interceptor;

import java.io.IOException;
import java.net.SocketTimeoutException;

import k.f_2;
import k.w;

public final class TimeoutCallback extends w {
	public final RadioApiClient owner;

	public TimeoutCallback(final RadioApiClient owner) {
		this.owner = owner;
	}

	@Override
	public void a(f_2 call, IOException e) {
		// Only socket timeouts trigger runUpgradeTls; other I/O failures are ignored here.
		if (e instanceof SocketTimeoutException) {
			RadioApiClient.runUpgradeTls(owner);
		}
	}
}
