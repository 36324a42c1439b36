package ru.gardetra.sbis.direct.transfer.api;

public final class R {
    private R() {}
}
