package ru.gardetra.sbis.design.slider.view.track

import androidx.compose.runtime.Immutable

/**
 * Обёртка для значений, которые может содержать трек
 */
@Immutable
internal sealed interface TrackValue {
    /**
     * Трек в виде одного выбранного значения из диапазона
     * @property value - выбранное значение
     */
    data class Single(val value: Float) : TrackValue

    /**
     * Трек в виде одного выбранного диапазона
     * @property start - левая границу диапазона
     * @property end - правая границу диапазона
     */
    data class Range(val start: Float, val end: Float) : TrackValue
}
