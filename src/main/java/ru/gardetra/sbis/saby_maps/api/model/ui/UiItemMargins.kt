package ru.gardetra.sbis.saby_maps.api.model.ui

/**
 * Явные отступы элемента интерфейса в dp.
 */
data class UiItemMargins(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
)
