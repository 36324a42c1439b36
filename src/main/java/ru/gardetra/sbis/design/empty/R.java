package ru.gardetra.sbis.design.empty;

public final class R {
    private R() {
    }
}
