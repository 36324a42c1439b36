package ru.gardetra.sbis.motivation_impl_main_screen_addon;

public final class R {

    private R() {
        // Нет экземпляров
    }
}
