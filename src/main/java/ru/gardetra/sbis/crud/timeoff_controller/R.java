package ru.gardetra.sbis.crud.timeoff_controller;

public final class R {
    private R() {}
}
