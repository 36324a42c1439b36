/*
 * Holds the widget's default background and the mapping from a widget background colour to the
 * style colour the renderer passes on for its buttons.
 */
@file:JvmName("VacationWidgetRendererKt")

package ru.gardetra.sbis.calendar_vacation_widget.player_components

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor

/**
 * Цвет фона по умолчанию.
 */
internal val DEFAULT_BACKGROUND: WidgetBackgroundColor = WidgetBackgroundColor.SUCCESS

/**
 * Преобразование к цвету кнопки.
 */
internal fun WidgetBackgroundColor.toButtonColor(): SbisColor =
    when (this) {
        WidgetBackgroundColor.PRIMARY -> StyleColor.PRIMARY
        // BRAND is the only value that maps to a style colour with a different name.
        WidgetBackgroundColor.BRAND -> StyleColor.SECONDARY
        WidgetBackgroundColor.INFO -> StyleColor.INFO
        WidgetBackgroundColor.DANGER -> StyleColor.DANGER
        WidgetBackgroundColor.SUCCESS -> StyleColor.SUCCESS
        WidgetBackgroundColor.WARNING -> StyleColor.WARNING
        // DEFAULT, UNACCENTED and TRANSPARENT have no accent of their own and fall back to
        // SUCCESS, the same colour that the default background gives.
        WidgetBackgroundColor.DEFAULT -> StyleColor.SUCCESS
        WidgetBackgroundColor.UNACCENTED -> StyleColor.SUCCESS
        WidgetBackgroundColor.TRANSPARENT -> StyleColor.SUCCESS
    }
