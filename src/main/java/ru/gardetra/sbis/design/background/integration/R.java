package ru.gardetra.sbis.design.background.integration;

public final class R {

    private R() {
    }

}
