package ru.gardetra.sbis.design.topNavigation.background

import ru.gardetra.sbis.design.background.SabyBackgroundDrawable

/**
 * Фабрика рендерера фона шапки навигации.
 */
internal fun interface TopNavigationBackgroundFactory {

    /**
     * Создает рендерер [SabyBackgroundDrawable].
     */
    fun create(): SabyBackgroundDrawable
}
