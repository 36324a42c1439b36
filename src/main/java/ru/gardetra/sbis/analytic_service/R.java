package ru.gardetra.sbis.analytic_service;

public final class R {
    private R() {
    }
}
