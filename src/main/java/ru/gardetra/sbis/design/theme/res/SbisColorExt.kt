package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.EnumColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors

/**
 * Получить цвет [SbisColor] в виде целочисленного значения.
 *
 * @param themeColors текущая цветовая тема.
 */
@ColorInt
fun SbisColor.getColor(context: Context, themeColors: ThemeColors?): Int =
    if (themeColors == null) {
        // Without a theme every kind resolves through its own getColor(context). With one,
        // EnumColor and Attr look up their attribute in themeColors and fall back to the context
        // only when it returns no value.
        getColor(context)
    } else when(this) {
        is StyleColor -> getColor(context, themeColors)
        is SbisColor.Icon -> color.getColor(context, themeColors)
        is EnumColor -> themeColors.getColor(attrProvider.attrColor) ?: getColor(context)
        is SbisColor.Attr -> themeColors.getColor(colorAttr) ?: getColor(context)
        else -> getColor(context)
    }

/**
 * Получить цвет с определёнными состояниями в заданном наборе состояний.
 *
 * @param stateSet набор состояний (см. [StateStyle], [ru.gardetra.sbis.design.theme.res.SbisStates]).
 * @param defaultColor цвет по умолчанию.
 * @param context контекст, в котором необходимо получить цвет.
 * @param themeColors цветовая тема.
 *
 * @return цвет.
 */
@ColorInt
fun SbisColorStateList.getColorForState(
    context: Context,
    stateSet: IntArray,
    @ColorInt defaultColor: Int,
    themeColors: ThemeColors?
): Int {
    // A new ColorStateList is built and every color resolved again on each call.
    return getColorStateList(context, themeColors).getColorForState(stateSet, defaultColor)
}

/**
 * Получить цвет с определёнными состояниями в заданном наборе состояний.
 *
 * @param stateSet набор состояний (см. [StateStyle], [ru.gardetra.sbis.design.theme.res.SbisStates]).
 * @param defaultColor цвет по умолчанию.
 * @param context контекст, в котором необходимо получить цвет.
 * @param themeColors цветовая тема.
 *
 * @return цвет.
 */
@ColorInt
fun SbisColorStateList.getColorForState(
    context: Context,
    stateSet: IntArray,
    defaultColor: SbisColor,
    themeColors: ThemeColors?
): Int {
    // defaultColor is resolved with the same themeColors as the list's own colors.
    return getColorStateList(context, themeColors).getColorForState(stateSet, defaultColor.getColor(context, themeColors))
}

/**
 * Получить [ColorStateList] состояние цвета.
 *
 *   @param context контекст, в котором необходимо получить цвет.
 *   @param themeColors цветовая тема.
 */
fun SbisColorStateList.getColorStateList(
    context: Context,
    themeColors: ThemeColors?
): ColorStateList {
    // Each entry keeps the index of its colors element, so colorInts[i] pairs with states[i].
    val colorInts = IntArray(colors.size)
    colors.forEachIndexed { index, color ->
        colorInts[index] = color.getColor(context, themeColors)
    }
    return ColorStateList(states, colorInts)
}
