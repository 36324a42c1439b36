package ru.gardetra.sbis.crud.sick_leave_controller;

public final class R {
    private R() {}
}
