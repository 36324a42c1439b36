package ru.gardetra.sbis.perf.utils;

public final class R {

    private R() {
    }
}
