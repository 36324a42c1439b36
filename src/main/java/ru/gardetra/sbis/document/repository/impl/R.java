package ru.gardetra.sbis.document.repository.impl;

public final class R {
    private R() {
    }
}
