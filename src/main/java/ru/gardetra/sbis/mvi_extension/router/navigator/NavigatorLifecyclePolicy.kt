package ru.gardetra.sbis.mvi_extension.router.navigator

/**
 * Период жизненного цикла, в который [WeakLifecycleNavigator] исполняет команды сразу.
 * Вне его команды копятся в буфере.
 */
enum class NavigatorLifecyclePolicy {

    /** От onCreate до onDestroy. */
    CREATE_DESTROY,

    /** От onStart до onStop. */
    START_STOP,

    /** От onResume до onPause. */
    RESUME_PAUSE
}
