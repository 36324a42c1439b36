package ru.gardetra.sbis.saby_maps.impl.render

import timber.log.Timber

/**
 * Перехватывает падение рендер-треда MapLibre из-за сбоя инициализации EGL, чтобы приложение не падало.
 * Такое падение только логируется, карта при этом остаётся пустой. Все прочие исключения передаются
 * прежнему обработчику по умолчанию.
 */
internal object MapRenderThreadCrashGuard {

    /** Имя рендер-треда MapLibre. */
    private const val RENDER_THREAD_NAME = "TextureViewRenderer"

    /** Пакет рендерера MapLibre, классы которого ищутся в стеке исключения. */
    private const val RENDER_PACKAGE = "org.maplibre.android.maps.renderer"

    @Volatile
    private var installed = false

    /**
     * Устанавливает обработчик по умолчанию поверх прежнего. Повторные вызовы ничего не делают.
     */
    fun install() {
        if (installed) return
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (thread.name.startsWith(RENDER_THREAD_NAME) && error.isFromRenderer()) {
                Timber.e(error, "MapLibre render thread crashed")
            } else {
                previous?.uncaughtException(thread, error)
            }
        }
    }

    private fun Throwable.isFromRenderer(): Boolean =
        generateSequence(this) { it.cause }.any { error ->
            error.stackTrace.any { it.className.startsWith(RENDER_PACKAGE) }
        }
}
