/*
 * Maps named widget background colors to theme colors, each entry pairing a lookup string with an
 * SbisColor it delegates to. The companion finds an entry by that string, returning null when none
 * matches.
 */
package ru.gardetra.sbis.design.widget_template.api

import android.content.Context
import android.graphics.Color
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Entries implement SbisColor themselves, so any entry can be passed where a theme color is
 * expected; BRAND takes the secondary style color.
 */
@Parcelize
enum class WidgetBackgroundColor(
    private val propertyName: String,
    private val color: SbisColor
) : SbisColor {
    /** Стандартный цвет фона. */
    DEFAULT("default", BackgroundColor.DEFAULT),

    /** Основной. */
    PRIMARY("primary", StyleColor.PRIMARY.activeBackgroundColor),

    /** Дополнительный. */
    BRAND("brand", StyleColor.SECONDARY.activeBackgroundColor),

    /** Информационный. */
    INFO("info", StyleColor.INFO.activeBackgroundColor),

    /** Опасности/Отрицательный. */
    DANGER("danger", StyleColor.DANGER.activeBackgroundColor),

    /** Успешный/Положительный. */
    SUCCESS("success", StyleColor.SUCCESS.activeBackgroundColor),

    /** Предупреждения/Важный. */
    WARNING("warning", StyleColor.WARNING.activeBackgroundColor),

    /** Неакцентный. */
    UNACCENTED("unaccented", StyleColor.UNACCENTED.activeBackgroundColor),

    /** Прозрачный. */
    TRANSPARENT("transparent", SbisColor.Int(Color.TRANSPARENT));

    /**
     * Resolution is delegated to the wrapped color on each call, so a Context is needed every
     * time.
     */
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * fromProperty("danger") returns DANGER; the match is exact and case-sensitive, so "Danger"
     * returns null.
     */
    companion object : WidgetTemplateColorCreator<WidgetBackgroundColor>(entries, WidgetBackgroundColor::propertyName)
}
