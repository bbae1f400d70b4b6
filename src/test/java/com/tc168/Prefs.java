package com.tc168;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** Copies a SharedPreferences file aside and writes it back, to show that a class loads what it saved. */
public final class Prefs {
    private Prefs() {
    }

    public static Map<String, ?> copy(SharedPreferences sp) {
        return new HashMap<>(sp.getAll());
    }

    public static void restore(SharedPreferences sp, Map<String, ?> saved) {
        SharedPreferences.Editor editor = sp.edit().clear();
        for (Map.Entry<String, ?> e : saved.entrySet()) {
            if (e.getValue() instanceof Integer) editor.putInt(e.getKey(), (Integer) e.getValue());
            else editor.putString(e.getKey(), (String) e.getValue());
        }
        editor.commit();
    }
}
