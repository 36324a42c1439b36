package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Состояние точки, по которому [MapDesignPointConfigSelector] выбирает её отображение.
 */
enum class MapDesignPointState {
    /** Обычная точка. */
    STANDARD,

    /** Выделенная точка. */
    SELECTED
}

/** Ключ отображения точки по умолчанию. */
val mapDesignPointStateDefaultKey = MapDesignPointState.STANDARD

/** Ключ отображения выделенной точки. */
val mapDesignPointStateSelectedKey = MapDesignPointState.SELECTED
