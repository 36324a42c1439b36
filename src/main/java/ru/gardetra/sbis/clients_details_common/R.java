package ru.gardetra.sbis.clients_details_common;

@SuppressWarnings("ALL")
public final class R {
    private R() {}
}
