package ru.CryptoPro.JCSP;

import android.content.Context;

/**
 * Stand-in for CryptoPro JCSP's {@code CSPConfig} (the CryptoPro CSP native provider, which no
 * registry serves): its initialisation always fails with {@link #NOT_INSTALLED}, so the app keeps
 * the provider uninitialised.
 */
public class CSPConfig extends CSPConfigBase {

    /** The failure code that {@link #init(Context)} returns: the native provider is absent. */
    public static final int NOT_INSTALLED = 1;

    /** @return {@link #NOT_INSTALLED}; 0 would mean success. */
    public static int init(Context context) {
        return NOT_INSTALLED;
    }
}
