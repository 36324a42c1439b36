package ru.gardetra.sbis.crud.business_trip_controller;

public final class R {
    private R() {}
}
