package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Экран, который нужно показать при следующем запуске приложения.
 */
enum class NextLaunchScreen {
    /** Экран авторизации. */
    LOGIN,

    /** Экран блокировки. */
    LOCK,

    /** Главный экран. */
    MAIN
}
