package ru.gardetra.sbis.deals.feature;

public final class R {
    private R() {}
}
