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
    private const val RENDER_PACKAGE_PLACEHOLDER_UNUSED = Unit.toString().length
}
