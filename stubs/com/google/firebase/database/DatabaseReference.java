// Stand-in for Firebase Realtime Database: reads the value at this path from the local JSON file
// (see FirebaseDatabase) and delivers it on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    /** The file is read once per call: later edits to it are not watched. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value;
            try {
                value = new JSONTokener(read(FirebaseDatabase.file())).nextValue();
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError("Cannot read database file " + FirebaseDatabase.file() + ": " + e));
                return;
            }
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
                }
            }
            listener.onDataChange(new DataSnapshot(toJava(value)));
        });
    }

    private static String read(String file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** JSON as Firebase hands it out: objects as Maps, arrays as Lists, null for a missing path. */
    private static Object toJava(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).opt(i)));
            }
            return list;
        }
        // Whole numbers stay as org.json parses them, often Integer, where Firebase hands out
        // Long.
        return json == JSONObject.NULL ? null : json;
    }
}
