/*
 * Maps a header color model to the toolbar's text and icon colors. The object reduces the model to
 * one dark-text flag, and the extension function resolves both theme colors from that flag and
 * applies them to the toolbar's text and icon views.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel

/**
 * Установить цвета текста и иконок тулбара: тёмные при [isDarkText], иначе контрастные.
 */
fun Toolbar.updateToolbarTextStyle(isDarkText: Boolean) {
    // Both colors are resolved against the toolbar's context once, before the loops, so all four
    // text views share one value and all four icon views share the other.
    val textColor = (if (isDarkText) TextColor.DEFAULT else TextColor.CONTRAST).getValue(context)
    val iconColor = (if (isDarkText) IconColor.DEFAULT else IconColor.CONTRAST).getValue(context)
    listOf(leftText, centerText, rightText, leftCounter).forEach { it.setTextColor(textColor) }
    listOf(leftIcon, extraLeftIcon, rightIcon1, rightIcon2).forEach { it.setTextColor(iconColor) }
}

/**
 * Стратегия обновления цвета для [Toolbar].
 *
 * @see ColorUpdateFunction
 */
internal object ToolbarColorUpdateFunction : ColorUpdateFunction<Toolbar> {
    override fun updateColorModel(view: Toolbar, model: ColorModel?) {
        // A null model counts as dark text, so a header without a color model gets the DEFAULT
        // text and icon colors.
        view.updateToolbarTextStyle(model == null || model.darkText)
    }
}
