package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Состояние анимации динамической точки.
 *
 * @property id идентификатор точки
 */
sealed class MapDynamicPointAnimationState(open val id: String) {

    /** Анимация началась. */
    data class Started(override val id: String) : MapDynamicPointAnimationState(id)

    /** Анимация закончилась. */
    data class Finished(override val id: String) : MapDynamicPointAnimationState(id)
}
