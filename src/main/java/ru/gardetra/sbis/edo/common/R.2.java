package ru.gardetra.sbis.edo.common;

@SuppressWarnings({"squid:S1118", "ClassOnlyUsedImportStatic"})
public final class R {
    private R() {
        // no op
    }
}
