package ru.gardetra.sbis.calendar.events.vacation.helper;

public final class R {
    private R() {
    }
}
