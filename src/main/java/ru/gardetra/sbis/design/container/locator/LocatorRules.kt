package ru.gardetra.sbis.design.container.locator

/**
 * Правила размещения контейнера локатором: какие стандартные отступы от краёв экрана
 * ([ru.gardetra.sbis.design.container.R.dimen.container_margin_left] и др.) применяются.
 */
data class LocatorRules(
    val defaultMarginStart: Boolean = false,
    val defaultMarginEnd: Boolean = false,
    val defaultMarginTop: Boolean = false,
    val defaultMarginBottom: Boolean = false
)
