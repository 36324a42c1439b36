package ru.gardetra.sbis.crud.informer_controller;

public final class R {
    private R() {}
}
