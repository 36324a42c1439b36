/*
 * Builds the button style for translucent buttons under a Zen theme model, and only for the
 * default style. The base controller's map methods take per-style text and background colours from
 * the model's elements colours. createZenStyle then turns one set of colours into a custom style
 * that passes a single background list for all three of its colour arguments. The active colour
 * does not travel through the maps: getBackgroundColorMap stores it in a field that createZenStyle
 * reads, so it takes effect only after a background map has been built.
 */
package ru.gardetra.sbis.design.buttons.translucent.zentheme

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.buttons.base.zentheme.ZenThemeAbstractButtonController
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Реализация для полупрозрачных кнопок с ZenTheme: фон - полупрозрачный цвет кнопок темы
 * (при нажатии - активный), содержимое - контрастный цвет темы.
 */
internal class ZenThemeTranslucentButtonController : ZenThemeAbstractButtonController() {

    /**
     * Set as a side effect of getBackgroundColorMap. Until then it is null, and the pressed colour
     * falls back to the plain background.
     */
    private var activeColor: SbisColor? = null

    override fun getSupportedThemeStyles(): List<SbisButtonResourceStyle> = listOf(defaultButtonStyle)

    override fun getAlphaMap(): Map<SbisButtonStyle, OnClickAdditionAlphaValuePair> =
        mapOf(defaultButtonStyle to OnClickAdditionAlphaValuePair(0f, 0f))

    override fun getTextColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?> =
        mapOf(defaultButtonStyle to zenModel.elementsColors.contrastColor)

    override fun getBackgroundColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?> {
        activeColor = zenModel.elementsColors.translucentActiveButtonColor
        return mapOf(defaultButtonStyle to zenModel.elementsColors.translucentButtonColor)
    }

    override fun getBorderColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?> = emptyMap()

    override fun createZenStyle(
        context: Context,
        alphaAdditionalValue: Float?,
        textColor: SbisColor?,
        backgroundColor: SbisColor?,
        borderColor: SbisColor?,
        disableColor: SbisColor
    ): SbisButtonStyle? {
        // Without a text or a background colour, no style is produced.
        if (textColor == null || backgroundColor == null) return null
        val pressed = activeColor ?: backgroundColor
        val textColors = SbisColorStateList(COLOR_STATES, arrayOf(textColor, disableColor, textColor))
        // In COLOR_STATES order only the first slot differs from the background, holding the
        // active colour. The text list puts the disabled colour in its second slot instead.
        val backColors = SbisColorStateList(COLOR_STATES, arrayOf(pressed, backgroundColor, backgroundColor))
        return SbisButtonCustomStyle(
            backColors,
            backColors,
            backColors,
            iconStyle = SbisButtonIconStyle(textColors),
            titleStyle = SbisButtonTitleStyle.create(textColors)
        )
    }
}
