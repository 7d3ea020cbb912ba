// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served
// here): one instance per FirebaseApp for the "(default)" database, as getInstance() gives.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the instance lookup and getApp exist in this stub, unlike the real class, which also opens
 * collections, documents, batches and transactions.
 */
public final class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();

    private final FirebaseApp app;
    private final String databaseId;

    private FirebaseFirestore(FirebaseApp app, String databaseId) {
        this.app = app;
        this.databaseId = databaseId;
    }

    public static FirebaseFirestore getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        String key = app.getName() + "/(default)";
        synchronized (instances) {
            FirebaseFirestore firestore = instances.get(key);
            if (firestore == null) {
                firestore = new FirebaseFirestore(app, "(default)");
                instances.put(key, firestore);
            }
            return firestore;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }
}
