/*
 * Binds each UI activity color to theme attributes for its background and, optionally, its marker,
 * and turns them into color ints by reading the given Context's theme through ThemeUtil. The
 * resulting int depends on the Context passed in, not only on the constant.
 */
package ru.gardetra.sbis.calendar.activity_day.data

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Enum классов отображения в UI фоновых и маркерных цветов активности.
 *
 * @property backgroundColorAttrRes – аттрибут, в котором хранится фоновый цвет.
 * @property markColorAttrRes       – аттрибут, в котором хранится цвет маркера.
 */
internal enum class ActivityColorUi(@AttrRes val backgroundColorAttrRes: Int,
                                    @AttrRes val markColorAttrRes: Int?) {

    /**
     * The marker attribute is null here, so getMarkerColor returns 0 for this constant instead of
     * reading the theme.
     */
    GENERAL_EVENT(R.attr.backgroundGeneralCalendarColor, null),

    /**
     * Each numbered constant pairs event_color_N_bg with event_color_N_marker of the same N, and
     * toUiModel maps each generated color to the constant with its number.
     */
    COLOR_1(R.attr.event_color_1_bg, R.attr.event_color_1_marker),
    COLOR_2(R.attr.event_color_2_bg, R.attr.event_color_2_marker),
    COLOR_3(R.attr.event_color_3_bg, R.attr.event_color_3_marker),
    COLOR_4(R.attr.event_color_4_bg, R.attr.event_color_4_marker),
    COLOR_5(R.attr.event_color_5_bg, R.attr.event_color_5_marker),
    COLOR_6(R.attr.event_color_6_bg, R.attr.event_color_6_marker),
    COLOR_7(R.attr.event_color_7_bg, R.attr.event_color_7_marker),
    COLOR_8(R.attr.event_color_8_bg, R.attr.event_color_8_marker),
    COLOR_9(R.attr.event_color_9_bg, R.attr.event_color_9_marker),
    COLOR_10(R.attr.event_color_10_bg, R.attr.event_color_10_marker),
    COLOR_11(R.attr.event_color_11_bg, R.attr.event_color_11_marker),
    COLOR_12(R.attr.event_color_12_bg, R.attr.event_color_12_marker);

    /**
     * Получить фоновый цвет.
     */
    fun getBackgroundColor(context: Context): Int {
        // Every constant has a background attribute, so unlike the marker color this lookup has no
        // fallback value.
        return ThemeUtil.getThemeColorInt(context, backgroundColorAttrRes)
    }

    /**
     * Получить цвет маркера.
     */
    fun getMarkerColor(context: Context): Int =
        markColorAttrRes?.let { ThemeUtil.getThemeColorInt(context, it) } ?: 0
}
