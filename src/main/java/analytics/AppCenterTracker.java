/*
 * Sends analytics events to App Center Analytics, and turns the service on when a tracker is
 * built. Each report method takes its event name from AnalyticsEvent, wraps its arguments as
 * key/value pairs and passes them to sendEvent. sendEvent adds app version and build details, logs
 * a copy with any last_token value masked, and then tracks the event. Every call into the
 * Analytics instance is made while holding its monitor.
 */
package analytics;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.analytics.EventProperties;

import app.info.AppInfoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import logging.Logger;

import mh.EmptyMap;

import xh.Intrinsics;

public final class AppCenterTracker implements analytics.AnalyticsTracker {

    /**
     * Supplies the version name that is attached to every event as "app version".
     */
    public final AppInfoManager appInfo;

    public AppCenterTracker(AppInfoManager appInfoManager) {

        super();
        Intrinsics.f("appInfoManager",appInfoManager);
        appInfo = appInfoManager;
        Analytics instance = Analytics.getInstance();
        synchronized (instance) {
            // if the service does not accept the task, the result is completed here
            Analytics.setEnabled(true);
        }
    }

    @Override
    public final void reportTokenRefreshFailure(Exception exception, String lastToken) {

        Intrinsics.f("exception",exception);
        String eventName = AnalyticsEvent.TOKEN_REFRESH_FAILED.getEventName();
        // Sends exactly two properties: the last token, which sendEvent masks only in the log, and
        // the exception's toString text.
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("last_token", lastToken);
        String exceptionText = exception.toString();
        pairs[1] = new Pair<>("exception", exceptionText);
        sendEvent(eventName, 2, pairs);
    }

    @Override
    public final void reportApiError(String url, String result) {

        Intrinsics.f("url",url);
        // Uses flags value 1, while both token reports pass 2; only url is checked for null.
        sendEvent(AnalyticsEvent.API_RESPONSE_ERROR.getEventName(), 1, new Pair<>("url", url), new Pair<>("result", result));
    }

    @Override
    public final void reportTokenExpired(String lastToken) {

        sendEvent(AnalyticsEvent.TOKEN_EXPIRED.getEventName(), 2, new Pair<>("last_token", lastToken));
    }

    /**
     * Later keys overwrite earlier ones, so a pair keyed "app version" or "build type" is replaced
     * by the fixed build values added below.
     */
    public final void sendEvent(String name, int flags, Pair<String, String>... pairs) {

        Intrinsics.f("name",name);
        int length = pairs.length;
        Map properties;
        label52:
        {
            // Zero or one pair skips the loop; two or more fall through it, so a refresh failure's
            // two pairs become a LinkedHashMap in insertion order.
            switch (length) {
                case 0: {
                    properties = EmptyMap.INSTANCE;
                    break label52;
                }
                case 1: {
                    Pair it = pairs[0];
                    Intrinsics.f("pair", it);
                    properties = Collections.singletonMap(it.getFirst(), it.getSecond());
                    Intrinsics.e("singletonMap(pair.first, pair.second)", properties);
                    break label52;
                }
            }
            LinkedHashMap destination = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
            Pair[] pairArr = pairs;
            int length1 = pairArr.length;
            int index = 0;
            while (index < length1) {
                Pair it1 = pairArr[index];
                ++index;
                destination.put(it1.getFirst(), it1.getSecond());
            }
            properties = destination;
        }
        // Copies into a mutable map because a singleton map from above cannot take the build
        // entries.
        LinkedHashMap properties1 = new LinkedHashMap((Map) properties);
        properties1.put("app version", appInfo.versionName);
        properties1.put("app version code", "33584");
        properties1.put("build type", "release");
        properties1.put("build flavor", "live");
        // Masks a separate copy, so the log shows "***" while Analytics still receives the real
        // last_token.
        LinkedHashMap loggedProperties = new LinkedHashMap(properties1);
        if (loggedProperties.containsKey("last_token")) {
            loggedProperties.put("last_token", "***");
        }
        String message = "Tracking " + loggedProperties;
        Logger.logger.log(String.valueOf(message));
        Analytics instance = Analytics.getInstance();
        EventProperties arrayList = new EventProperties();
        Iterator iterator = ((Map) properties1).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Values are cast to String, so every pair value and the version name must be strings
            // or null.
            arrayList.set((String) entry.getKey(), (String) entry.getValue());
        }
        synchronized (instance) {
            Analytics.trackEvent(name, arrayList, flags);
        }
    }
}
