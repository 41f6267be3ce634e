// Stand-in for Firebase Realtime Database (see FirebaseDatabase): the JSON value at a path.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
