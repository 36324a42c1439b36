package ru.gardetra.sbis.design.topNavigation.background

/**
 * Слушатель изменения видимости фона шапки.
 */
internal fun interface TopNavigationBackgroundVisibilityListener {
    /**
     * Carries no value, so the current visibility must be read separately.
     */
    fun onVisibilityChanged()
}
