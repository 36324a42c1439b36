package ru.gardetra.sbis.widget_player.widget.button

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder

/**
 * Класс, который настраивает параметры [ButtonWidgetOptions] в [ru.gardetra.sbis.widget_player.config.WidgetOptions].
 * Поддерживает следующий подтаг:
 *  - backgroundType: SbisButtonBackground
 *  - size: InlineHeight
 *  - iconSize: IconSize
 *  - fontSize: FontSize
 *  - color: SbisColor
 */
internal class ButtonWidgetOptionsBuilder : WidgetOptionsBuilder<ButtonWidgetOptions>() {
    /** Тип заливки. Default=Contrast */
    var backgroundType: SbisButtonBackground = SbisButtonBackground.Contrast
    /** Размер кнопки. Default=M */
    var size = InlineHeight.M
    /** Размер иконки. Default=S */
    var iconSize = IconSize.S
    /** Размер шрифта. Default=XL */
    var fontSize = FontSize.XL
    /** Цвет текста. Default=Primary */
    var color: SbisColor = StyleColor.PRIMARY
    /** Иконка. Default=null */
    var icon: SabyFontIcon? = null

    /**
     * Takes the property values as they are at the moment of the call. Anything the configurator
     * left unset falls back to the defaults declared above, so the icon is absent unless set.
     */
    override fun build(): ButtonWidgetOptions {
        return ButtonWidgetOptions(backgroundType, size, iconSize, fontSize, color, icon)
    }
}
