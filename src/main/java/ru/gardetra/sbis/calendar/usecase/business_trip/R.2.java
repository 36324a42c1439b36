package ru.gardetra.sbis.calendar.usecase.business_trip;

public final class R {
    private R() {
    }
}
