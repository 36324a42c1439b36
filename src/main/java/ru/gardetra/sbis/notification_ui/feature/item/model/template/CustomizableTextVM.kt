/*
 * Text with a font size, a color and a line limit. By default it uses the default size, the shared
 * default color attribute and unlimited lines. Equality is written by hand so that the
 * CharSequence text is compared through CommonUtils.equals.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.template

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.feature.item.util.defaultColorAttr

data class CustomizableTextVM(
    val text: CharSequence,
    val size: FontSize = FontSize.DEFAULT,
    val color: SbisColor = SbisColor.Attr(defaultColorAttr),
    val maxLines: Int = Int.MAX_VALUE
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != CustomizableTextVM::class.java) return false
        other as CustomizableTextVM
        return (CommonUtils.equals(text, other.text)
                && size == other.size
                && color == other.color
                && maxLines == other.maxLines)
    }

    override fun hashCode(): Int {
        // Combines text, size, color and maxLines with the usual multiplier of 31.
        var result = text.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + color.hashCode()
        return 31 * result + maxLines
    }

}
