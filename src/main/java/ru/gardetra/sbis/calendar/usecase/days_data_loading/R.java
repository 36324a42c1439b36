package ru.gardetra.sbis.calendar.usecase.days_data_loading;

public final class R {

    private R() {
        // no op
    }
}
