package ru.gardetra.sbis.calendar.usecase.data_loading;

public final class R {
    private R() {
    }
}
