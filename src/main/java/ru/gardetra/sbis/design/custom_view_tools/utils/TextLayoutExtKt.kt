package ru.gardetra.sbis.design.custom_view_tools.utils

import android.content.Context
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Позволяет присвоить текст [SabyFontIcon] в качестве иконки для [TextLayout].
 *
 * @receiver [TextLayout]
 * @param context [Context]
 * @param icon [SabyFontIcon] для отображения
 *
 * @return true, если контент был изменен
 */
fun TextLayout.setSabyIcon(context: Context, icon: SabyFontIcon) = configure {
    // The symbol renders as the icon only with the icon's typeface, so both are set in the same
    // configure call.
    it.paint.typeface = icon.getTypeface(context)
    it.text = icon.symbol
}
