package ru.CryptoPro.JCSP;

import java.security.Provider;

/**
 * Stand-in for CryptoPro JCSP's security provider (the CryptoPro CSP native provider, which no
 * registry serves): it is named "JCSP" and offers no algorithms. The app adds it only after a
 * successful {@link CSPConfig#init}, which the stand-in never gives.
 */
public final class JCSP extends Provider {

    public JCSP() {
        super("JCSP", "1.0", "CryptoPro JCSP stand-in without algorithms");
    }
}
