/*
 * Maps each event colour to a pair of theme attributes and resolves them against a Context's theme
 * when asked. There is one general entry without a marker and twelve calendar entries, each with
 * its own background and marker attributes. Colours are resolved on each call rather than stored,
 * so they follow whatever theme the given context carries, such as light or dark.
 */
package ru.gardetra.sbis.calendar.design

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Фиксированные цвета для событий календаря:
 * 1 обычное событие и 12 цветов календарей.
 *
 * @property backgroundColorAttrRes атрибут цвета фона события.
 * @property markColorAttrRes атрибут цвета маркера перед названием события.
 *
 */
enum class EventCalendarColor(
    @AttrRes
    val backgroundColorAttrRes: Int,
    @AttrRes
    val markColorAttrRes: Int?
) {

    /**
     * This entry has no marker attribute, so getMarkColor returns 0 for it.
     */
    GENERAL_EVENT(
        backgroundColorAttrRes = R.attr.backgroundGeneralCalendarColor,
        markColorAttrRes = null
    ),
    /**
     * Each CALENDAR_n entry pairs its background attribute with the marker attribute of the same
     * number n.
     */
    CALENDAR_1(
        backgroundColorAttrRes = R.attr.event_color_1_bg,
        markColorAttrRes = R.attr.event_color_1_marker
    ),
    CALENDAR_2(
        backgroundColorAttrRes = R.attr.event_color_2_bg,
        markColorAttrRes = R.attr.event_color_2_marker
    ),
    CALENDAR_3(
        backgroundColorAttrRes = R.attr.event_color_3_bg,
        markColorAttrRes = R.attr.event_color_3_marker
    ),
    CALENDAR_4(
        backgroundColorAttrRes = R.attr.event_color_4_bg,
        markColorAttrRes = R.attr.event_color_4_marker
    ),
    CALENDAR_5(
        backgroundColorAttrRes = R.attr.event_color_5_bg,
        markColorAttrRes = R.attr.event_color_5_marker
    ),
    CALENDAR_6(
        backgroundColorAttrRes = R.attr.event_color_6_bg,
        markColorAttrRes = R.attr.event_color_6_marker
    ),
    CALENDAR_7(
        backgroundColorAttrRes = R.attr.event_color_7_bg,
        markColorAttrRes = R.attr.event_color_7_marker
    ),
    CALENDAR_8(
        backgroundColorAttrRes = R.attr.event_color_8_bg,
        markColorAttrRes = R.attr.event_color_8_marker
    ),
    CALENDAR_9(
        backgroundColorAttrRes = R.attr.event_color_9_bg,
        markColorAttrRes = R.attr.event_color_9_marker
    ),
    CALENDAR_10(
        backgroundColorAttrRes = R.attr.event_color_10_bg,
        markColorAttrRes = R.attr.event_color_10_marker
    ),
    CALENDAR_11(
        backgroundColorAttrRes = R.attr.event_color_11_bg,
        markColorAttrRes = R.attr.event_color_11_marker
    ),
    CALENDAR_12(
        backgroundColorAttrRes = R.attr.event_color_12_bg,
        markColorAttrRes = R.attr.event_color_12_marker
    );

    /**
     * Looks up the background attribute in the theme of the given context, so the same entry can
     * give different colours in different themes.
     */
    fun getBackgroundColor(context: Context): Int {
        return ThemeUtil.getThemeColorInt(context, backgroundColorAttrRes)
    }

    /**
     * When markColorAttrRes is null, as for GENERAL_EVENT, this returns 0, which as an ARGB colour
     * is fully transparent. Otherwise it resolves the marker attribute in the context's theme.
     */
    fun getMarkColor(context: Context): Int {
        return markColorAttrRes?.let {
            ThemeUtil.getThemeColorInt(context, it)
        } ?: 0
    }
}
