package ru.gardetra.sbis.base_notification_saby_app;

public final class R {
    private R() {}
}
