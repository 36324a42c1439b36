/*
 * Holds one Gson, created when the class loads and shared by every caller of getInstance. The
 * private constructor prevents instances.
 */
package ru.gardetra.sbis.network_native.json;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * Общий экземпляр {@link Gson}.
 */
public final class GsonHelper {

    private static final Gson INSTANCE = new Gson();

    private GsonHelper() {
    }

    @NonNull
    public static Gson getInstance() {
        return INSTANCE;
    }
}
