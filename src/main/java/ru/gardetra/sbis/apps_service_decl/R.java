package ru.gardetra.sbis.apps_service_decl;

public final class R {
    private R() {}
}
