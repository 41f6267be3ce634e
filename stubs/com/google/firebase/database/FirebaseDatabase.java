// Stand-in for Firebase Realtime Database: the "database" is a local JSON file named by the system property
// "firebase.database.file" or else the environment variable FIREBASE_DATABASE_FILE.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    static String file() {
        String file = System.getProperty("firebase.database.file");
        return file != null ? file : System.getenv("FIREBASE_DATABASE_FILE");
    }
}
