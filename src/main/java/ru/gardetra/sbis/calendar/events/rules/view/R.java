package ru.gardetra.sbis.calendar.events.rules.view;

public final class R {
    private R() {}
}
