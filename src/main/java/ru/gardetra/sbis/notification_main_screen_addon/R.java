package ru.gardetra.sbis.notification_main_screen_addon;

public final class R {

    private R() {}
}
