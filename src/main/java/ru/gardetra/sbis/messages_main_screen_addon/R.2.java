package ru.gardetra.sbis.messages_main_screen_addon;

public final class R {
    private R() {}
}
