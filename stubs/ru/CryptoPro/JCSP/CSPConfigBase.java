package ru.CryptoPro.JCSP;

/**
 * Stand-in for CryptoPro JCSP's {@code CSPConfigBase} (the CryptoPro CSP native provider, which no
 * registry serves). Only the members the app calls: the provider is never initiated here and
 * gives no provider info, so the app sees no installed provider and no licence.
 */
public class CSPConfigBase {

    /** @return always {@code false}: the native provider is not there. */
    public static boolean isInitiated() {
        return false;
    }

    /** @return always {@code null}: there is no provider to describe. */
    public static CSPProviderInterface getCSPProviderInfo() {
        return null;
    }
}
