package ru.gardetra.sbis.news.data.lifecycle

/**
 * Отслеживание жизненного цикла экранов модуля новостей.
 */
interface ScreenLifecycleEngine {

    /** Создать трекер прикрепления экрана [source]. */
    fun trackAttachScreen(source: ScreenSource): ScreenAttachTracker
}
