/*
 * Collects style overrides in nullable fields: each starts null, and apply copies only the
 * non-null properties of another WidgetProperties. Repeated apply calls therefore override per
 * property: the last one to set a property wins, and properties nobody set stay null, so they do
 * not change the style the builder is applied to.
 */
package ru.gardetra.sbis.widget_player.converter.style

import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Построитель свойств стиля виджета. Незаданные (null) свойства не меняют стиль, к которому применяются.
 */
internal class StylePropertiesBuilder(
    override var fontSize: DimenRes? = null,
    override var textColor: ColorRes? = null,
    override var linkTextColor: ColorRes? = null,
    override var backgroundColor: ColorRes? = null,
    override var fontStyle: FontStyle? = null,
    override var fontWeight: FontWeight? = null,
    override var textAlignment: TextAlignment? = null,
    override var textDecoration: TextDecoration? = null,
    override var indentSize: DimenRes? = null,
    override var floatMargin: DimenRes? = null,
) : WidgetProperties {

    /** Перенести в построитель свойства, заданные в [properties]. */
    fun apply(properties: WidgetProperties) {
        // Example: a builder with fontSize A, given properties with fontSize null and textColor B,
        // keeps fontSize A and gains textColor B.
        properties.fontSize?.let { fontSize = it }
        properties.textColor?.let { textColor = it }
        properties.linkTextColor?.let { linkTextColor = it }
        properties.backgroundColor?.let { backgroundColor = it }
        properties.fontStyle?.let { fontStyle = it }
        properties.fontWeight?.let { fontWeight = it }
        properties.textAlignment?.let { textAlignment = it }
        properties.textDecoration?.let { textDecoration = it }
        properties.indentSize?.let { indentSize = it }
        properties.floatMargin?.let { floatMargin = it }
    }
}
