package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Crashlytics, which needs Google Play services and Firebase's servers. Each
 * logged line and recorded exception is kept in the public lists and written to logcat.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final List<String> logs = new CopyOnWriteArrayList<>();

    public final List<Throwable> exceptions = new CopyOnWriteArrayList<>();

    public boolean collectionEnabled;

    /**
     * Needs no FirebaseApp; Crashlytics throws IllegalStateException before one is initialized.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        logs.add(message);
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
        Log.w(TAG, "Recorded exception", throwable);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
