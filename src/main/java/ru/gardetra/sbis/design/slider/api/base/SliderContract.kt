/*
 * These are the settings shared by slider variants: bounds, step, read-only flag, border,
 * orientation and intervals, plus nested scale, track, tooltip and marker configuration.
 */
package ru.gardetra.sbis.design.slider.api.base

/**
 * Базовые настраиваемые параметры ползунка.
 */
public interface SliderContract {
    public val readOnly: Boolean
    public val minValue: Int
    public val maxValue: Int
    public val step: Float
    public val isBorderVisible: Boolean
    public val scale: AbstractScaleApi
    public val track: AbstractTrackApi
    public val tooltip: AbstractTooltipApi
    public val marker: AbstractMarkerApi
    public val intervals: List<SliderInterval>
    public val orientation: SliderOrientation
}
