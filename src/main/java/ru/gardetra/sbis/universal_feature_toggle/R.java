package ru.gardetra.sbis.universal_feature_toggle;

public final class R {
    private R() { /* This utility class is not publicly instantiable */ }
}
