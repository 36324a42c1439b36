package ru.gardetra.sbis.crud.schedule_vacation_controller;

public final class R {
    private R() {}
}
