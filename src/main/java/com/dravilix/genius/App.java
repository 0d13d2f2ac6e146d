/*
 * The application entry point, which sets up dependency injection and app-wide services in a fixed
 * order. onCreate installs a DefaultContextHolder as the global context, builds a ScopeHolder
 * whose KoinScope gets a root ScopeSpec, registers it and runs KoinInitializer on it, then calls
 * the scope's c step, timed and logged when the logger is at DEBUG. After that it resolves
 * DependencyHolder and NetworkManager from the root scope and creates the main notification
 * channel on API 26 and up. Last, it switches crash report collection on and starts App Center
 * Analytics.
 */
package com.dravilix.genius;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.fragment.app.n0_2;
import androidx.lifecycle.Lifecycle;

import com.dravilix.genius.presentation.connection.NetworkCheckerObserver;
import com.microsoft.appcenter.analytics.Analytics;

import androidx.core.content.ContextCompat;

import config.ApiConstants;

import app.network.monitor.NetworkManager;

import core.UnitValue;

import crash.CrashReporter;

import definitions.ScopeSpec;

import app.di.KoinInitializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import koincontext.ContextHolder;
import koincontext.DefaultContextHolder;

import logging.AppLogger;
import logging.LogLevel;

import app.intent.DependencyHolder;

import platform.PlatformApp;

import qualifiers.ScopeQualifier;

import reporting.CollectionSwitch;
import reporting.ReporterCore;

import runtime.ClassRefs;
import runtime.ObjectChecks;

import scoping.KoinScope;

import app.koin.actions.CacheClearAction;
import app.koin.actions.ScopeHolder;

import support.FragmentExtensionsKt;
import support.ServiceStarter;

import tasks.PendingTask;
import kotlin.Unit;

public final class App extends Application {
    /**
     * Turns crash collection on through the CrashReporter component's CollectionSwitch. Because
     * bool is fixed at TRUE, the steps below clear setInManifest, set collectionEnabled to TRUE
     * and store true under the preference key.
     */
    public static void enableCrashlytics() {
        PlatformApp platformApp = PlatformApp.getInstance();
        platformApp.ensureAlive();
        // If this component is absent, the method ends in the NullPointerException below instead
        // of returning.
        CrashReporter crashReporter = (CrashReporter) platformApp.components.get(CrashReporter.class);
        if (crashReporter != null) {
            ReporterCore reporterCore = crashReporter.core;
            Boolean bool = Boolean.TRUE;
            CollectionSwitch collectionSwitch = reporterCore.collectionSwitch;
            // Holding the switch's lock keeps the flag, the stored preference and the task update
            // together for any other code that locks the same switch.
            synchronized (collectionSwitch) {
                if (bool != null) {
                    collectionSwitch.setInManifest = false;
                }
                Boolean enabled;
                if (bool != null) {
                    enabled = bool;
                } else {
                    PlatformApp app = collectionSwitch.app;
                    app.ensureAlive();
                    enabled = collectionSwitch.readManifestSetting(app.appContext);
                }
                collectionSwitch.collectionEnabled = enabled;
                SharedPreferences.Editor edit = collectionSwitch.preferences.edit();
                if (bool != null) {
                    edit.putBoolean("firebase_crashlytics_collection_enabled", true);
                } else {
                    edit.remove("firebase_crashlytics_collection_enabled");
                }
                // apply queues the preference write without blocking the calling thread.
                edit.apply();
                // enabledTask follows the switch: it is completed once while collection is
                // enabled, and if collection is off after it was resolved, it is replaced by a
                // fresh pending task, so later waiters get an uncompleted task.
                synchronized (collectionSwitch.taskLock) {
                    if (collectionSwitch.isCollectionEnabled()) {
                        // taskResolved stops enabledTask from being completed twice.
                        if (!collectionSwitch.taskResolved) {
                            collectionSwitch.enabledTask.complete(null);
                            collectionSwitch.taskResolved = true;
                        }
                    } else if (collectionSwitch.taskResolved) {
                        collectionSwitch.enabledTask = new PendingTask<>();
                        collectionSwitch.taskResolved = false;
                    }
                }
            }
            return;
        }
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    /**
     * Starts the Analytics service through the ServiceStarter singleton, holding its lock so that
     * start calls locking the same instance run one at a time.
     */
    public final void startAppCenterAnalytics() {
        Class[] services = {Analytics.class};
        ServiceStarter serviceStarter = ServiceStarter.getInstance();
        synchronized (serviceStarter) {
            serviceStarter.start(this, services);
        }
    }

    /**
     * Each step relies on the one before it: the global context must be installed before register
     * is called on it, and the root scope is queried only after KoinInitializer has run on the
     * registered holder.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        KoinInitializer koinInitializer = new KoinInitializer(this);
        DefaultContextHolder defaultContextHolder = new DefaultContextHolder();
        // Under the global lock, installation happens once: if a context is already set, as on a
        // second onCreate in the same process, this throws.
        synchronized (ApiConstants.lock) {
            if (ApiConstants.context != null) {
                throw new IllegalStateException("A KoinContext is already started".toString());
            }
            ApiConstants.context = defaultContextHolder;
            Unit unit = UnitValue.INSTANCE;
        }
        ScopeHolder scopeHolder = new ScopeHolder();
        // The scope's n field is cast to KoinScope so the root definition can be stored in it.
        KoinScope koinScope = (KoinScope) scopeHolder.scope.n;
        // Register the root scope definition
        ScopeQualifier rootQualifier = ScopeSpec.ROOT;
        // The root spec uses the ROOT qualifier, the true flag and an empty set; it is stored in
        // definitions under the qualifier's value and also kept as rootDefinition.
        ScopeSpec rootSpec = new ScopeSpec(rootQualifier, true, new HashSet<>());
        ((HashMap) koinScope.definitions).put(rootQualifier.value, rootSpec);
        koinScope.rootDefinition = rootSpec;
        // Reads back the holder installed above; the null check is the same one getRootScope in
        // ScopeProvider performs.
        ContextHolder contextHolder = ApiConstants.context;
        if (contextHolder == null) {
            throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ".toString());
        }
        contextHolder.register(scopeHolder);
        koinInitializer.invoke(scopeHolder);
        n0_2 koin = scopeHolder.scope;
        // Both branches end in c on the scope; at DEBUG the call goes through CacheClearAction so
        // measureMillis can time it for the log line.
        if (((AppLogger) koin.p).isAt(LogLevel.DEBUG)) {
            double duration = FragmentExtensionsKt.measureMillis(new CacheClearAction(scopeHolder));
            ((AppLogger) koin.p).log("instances started in " + duration + " ms");
        } else {
            koin.c();
        }
        // Resolves DependencyHolder from the root scope with no qualifier and no parameters, then
        // reads its lifecycle owner and network checker with getValue and adds the checker as an
        // observer of that lifecycle.
        DependencyHolder dependencyHolder = (DependencyHolder) ((KoinScope) FragmentExtensionsKt.getKoin(this).n).getRootScope().get(null, ClassRefs.getOrCreateKotlinClass(DependencyHolder.class), null);
        ((Lifecycle) dependencyHolder.defaultOwner.getValue()).addObserver((NetworkCheckerObserver) dependencyHolder.networkChecker.getValue());
        // NotificationChannel exists only from API 26, so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
            if (notificationManager != null) {
                List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                // The channel is created only when no listed channel already has this id, so later
                // starts leave an existing channel untouched.
                boolean channelExists = false;
                if (!notificationChannels.isEmpty()) {
                    Iterator<NotificationChannel> it = notificationChannels.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (ObjectChecks.areEqual(it.next().getId(), "com.dravilix.genius.channelId")) {
                                channelExists = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (!channelExists) {
                    // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
                    NotificationChannel notificationChannel = new NotificationChannel("com.dravilix.genius.channelId", "Main channel", 4);
                    notificationChannel.enableLights(true);
                    notificationChannel.enableVibration(true);
                    // 1 is Notification.VISIBILITY_PUBLIC, which shows the full notification on
                    // the lock screen.
                    notificationChannel.setLockscreenVisibility(1);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }
        ((KoinScope) FragmentExtensionsKt.getKoin(this).n).getRootScope().get(null, ClassRefs.getOrCreateKotlinClass(NetworkManager.class), null);
        // The NetworkManager lookup just above discards its result, so its only effect is
        // resolving that instance. If the crash component is missing, enableCrashlytics throws and
        // analytics is never started.
        enableCrashlytics();
        startAppCenterAnalytics();
    }
}
