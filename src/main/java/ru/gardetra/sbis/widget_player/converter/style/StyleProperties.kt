/*
 * Holds a full, immutable set of widget style values: font size and both text colors must be
 * given, while the rest default to no background, normal font, left alignment, no decoration and
 * zero indents. reduce layers overrides on top of it. The builder collects the values set in the
 * block, and each builder value that stays null falls back to this instance's value. The result is
 * a new object, and the current one is left unchanged.
 */
package ru.gardetra.sbis.widget_player.converter.style

import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.valueInt

/** Данные, содержащие свойства стиля виджета. */
internal class StyleProperties(
    override val fontSize: DimenRes,
    override val textColor: ColorRes,
    override val linkTextColor: ColorRes,
    override val backgroundColor: ColorRes? = null,
    override val fontStyle: FontStyle = FontStyle.NORMAL,
    override val fontWeight: FontWeight = FontWeight.NORMAL,
    override val textAlignment: TextAlignment = TextAlignment.LEFT,
    override val textDecoration: TextDecoration = TextDecoration.NORMAL,
    override val indentSize: DimenRes = DimenRes.valueInt(0),
    override val floatMargin: DimenRes = DimenRes.valueInt(0),
) : WidgetProperties {
    /** Создает копию свойств, в которой заданные в [block] значения заменяют текущие. */
    internal fun reduce(block: StylePropertiesBuilder.() -> Unit): StyleProperties = StylePropertiesBuilder()
        .apply(block)
        .let {
            // The arguments are positional, so they must keep the constructor's order. Because
            // each one uses ?:, a null from the builder keeps the current value, which means
            // reduce cannot clear an existing backgroundColor back to null.
            StyleProperties(
                it.fontSize ?: fontSize,
                it.textColor ?: textColor,
                it.linkTextColor ?: linkTextColor,
                it.backgroundColor ?: backgroundColor,
                it.fontStyle ?: fontStyle,
                it.fontWeight ?: fontWeight,
                it.textAlignment ?: textAlignment,
                it.textDecoration ?: textDecoration,
                it.indentSize ?: indentSize,
                it.floatMargin ?: floatMargin
            )
        }
}
