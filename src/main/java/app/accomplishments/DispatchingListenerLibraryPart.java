/*
 * Callbacks that cast the held target according to the interface method called, and in execute
 * according to kind as well. execute returns a value from the target, runs a call only for its
 * effect, or hands each context from b.M() to c.a with 1. b(provider) registers an analytics
 * listener on the provided connector. Once that succeeds, it gives the listener and the proxy the
 * same handler target and event logger, and copies in the handlers held in the proxy's list c.
 */
package app.accomplishments;

import android.util.Log;

import h.v_2;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kh.g;
import li.o_2;
import app.util.n_2;
import na.s;

/**
 * The library callbacks (datatransport, Crashlytics; JieCao player, OkHttp and OnReceiveContent
 * interfaces whose methods are missing here) that R8 merged into DispatchingListener's lambda
 * group. Library internals: nothing in the app builds these.
 */
public final class DispatchingListenerLibraryPart implements
		g,
		va.a_2.a_3,
		r0.d_2,
		pf.a_2.a_3,
		o_2.b_2
{

	public final int kind;
	public final Object target;

	public DispatchingListenerLibraryPart(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object execute() {
		// Kinds 14 and 16 return the target's value and kind 15 returns null; every other kind, 0
		// included, falls to default.
		switch (this.kind) {
		case 14:
			return ((ua.d_2) this.target).h();
		case 15:
			((ta.l_2) this.target).i.i();
			return null;
		case 16:
			return ((ua.c_2) this.target).c();
		default:
			ta.n_2 workInitializer = (ta.n_2) this.target;
			for (s transportContext : workInitializer.b.M()) {
				workInitializer.c.a(transportContext, 1);
			}
			return null;
		}
	}

	@Override
	public final void b(pf.b_2 provider) {
		final ue.a_2 deferredProxy = (ue.a_2) this.target;
		// getClass() forces a NullPointerException on a null target before anything is logged.
		deferredProxy.getClass();
		n_2 logger = n_2.e;
		logger.e("AnalyticsConnector now available.");
		final pe.a_2 connector = (pe.a_2) provider.get();

		final v_2 connectorLogger = new v_2(connector);
		final ue.b_2 analyticsListener = new ue.b_2();

		pe.b_2 handle = connector.a("clx", analyticsListener);

		// Registration is tried under origin clx first and then under crash; a success under crash
		// also logs a warning.
		if (handle == null) {
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable) null);
			}

			handle = connector.a("crash", analyticsListener);

			if (handle != null) {
				Log.w("FirebaseCrashlytics",
						"A new version of the Google Analytics for Firebase SDK is now available. " +
								"For improved performance and compatibility with Crashlytics, please update " +
								"to the latest version.", (Throwable) null);
			}
		}

		if (handle != null) {
			logger.e("Registered Firebase Analytics listener.");
			final we.d_2 handlerTarget = new we.d_2();
			final we.c_2 eventLogger = new we.c_2(connectorLogger, TimeUnit.MILLISECONDS);

			// The handler copy and the four field assignments run as one block under the proxy's
			// monitor.
			synchronized (deferredProxy) {
				for (final xe.a_2 handler : (ArrayList<xe.a_2>) deferredProxy.c) {
					handlerTarget.b(handler);
				}

				analyticsListener.b = handlerTarget;
				analyticsListener.a = eventLogger;
				deferredProxy.b = handlerTarget;
				deferredProxy.a = eventLogger;
			}
			return;
		}

		// Reached only when both registration attempts returned null.
		logger.r("Could not register Firebase Analytics listener; a listener is already registered.", null);
	}
}
