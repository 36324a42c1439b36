package ru.gardetra.sbis.apps.service;

public final class R {
    private R() {}
}
