package ru.gardetra.sbis.clients_analytics;

public final class R {
    private R(){}
}
