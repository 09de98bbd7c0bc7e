// Stand-in for Cloud Firestore (not served here): keeps the settings it is given and, like the
// real one, needs the default FirebaseApp first.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    /**
     * Settings are always accepted here, while the real client throws IllegalStateException once
     * the instance has already been used.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }
}
