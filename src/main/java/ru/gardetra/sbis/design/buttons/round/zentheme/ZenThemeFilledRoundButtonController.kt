/*
 * Builds zen-theme styles for filled round buttons in five supported resource styles. Per-style
 * maps supply the text, background and border colours and the pressed alpha pair, and
 * createZenStyle turns one set of them into a custom style. If the text or background colour is
 * missing, no style is built.
 */
package ru.gardetra.sbis.design.buttons.round.zentheme

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.buttons.base.zentheme.ZenThemeAbstractButtonController
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Реализация для залитых (Filled) круглых кнопок с ZenTheme: фон - дополнительный цвет темы,
 * иконка - контрастный цвет темы.
 */
internal class ZenThemeFilledRoundButtonController : ZenThemeAbstractButtonController() {

    private val supportedThemeStyles = listOf(
        primaryButtonStyle,
        secondaryButtonStyle,
        defaultButtonStyle,
        unaccentedButtonStyle,
        paleButtonStyle
    )

    override fun getSupportedThemeStyles(): List<SbisButtonResourceStyle> = supportedThemeStyles

    /**
     * Every supported style gets the same pair, -0.2f and 0.2f.
     */
    override fun getAlphaMap(): Map<SbisButtonStyle, OnClickAdditionAlphaValuePair> =
        supportedThemeStyles.associateWith { OnClickAdditionAlphaValuePair(-0.2f, 0.2f) }

    /**
     * Every supported style uses the theme's contrast colour for text and icon.
     */
    override fun getTextColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?> =
        supportedThemeStyles.associateWith { zenModel.elementsColors.contrastColor }

    /**
     * Primary and secondary get the complimentary colour, wrapped as an Int colour. The other
     * three use translucentButtonColor, which may be null, and a null value leads to no style at
     * 402.
     */
    override fun getBackgroundColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?> =
        mapOf(
            primaryButtonStyle to SbisColor.Int(zenModel.complimentaryColor),
            secondaryButtonStyle to SbisColor.Int(zenModel.complimentaryColor),
            defaultButtonStyle to zenModel.elementsColors.translucentButtonColor,
            unaccentedButtonStyle to zenModel.elementsColors.translucentButtonColor,
            paleButtonStyle to zenModel.elementsColors.translucentButtonColor
        )

    /**
     * No style gets a border colour from this map.
     */
    override fun getBorderColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?> = emptyMap()

    override fun createZenStyle(
        context: Context,
        alphaAdditionalValue: Float?,
        textColor: SbisColor?,
        backgroundColor: SbisColor?,
        borderColor: SbisColor?,
        disableColor: SbisColor
    ): SbisButtonStyle? {
        // A missing text or background colour yields null, and the round controller then leaves
        // the current style unchanged.
        if (textColor == null || backgroundColor == null) return null
        // One position in the state order uses the disabled colour for text and icon; the
        // background uses one colour for all three states, so it never changes with state.
        val textColors = SbisColorStateList(COLOR_STATES, arrayOf(textColor, disableColor, textColor))
        val backColors = SbisColorStateList(COLOR_STATES, arrayOf(backgroundColor, backgroundColor, backgroundColor))
        // Without a border colour the border is transparent.
        val border = SbisColorStateList.valueOf(borderColor ?: SbisColor.TRANSPARENT)
        return SbisButtonCustomStyle(
            backColors,
            backColors,
            backColors,
            borderColors = border,
            iconStyle = SbisButtonIconStyle(textColors),
            titleStyle = SbisButtonTitleStyle.create(textColors)
        ).also { style ->
            alphaAdditionalValue?.let {
                // The pressed alpha is overridden for icon and title only when a value is given;
                // otherwise the custom style's own alphas stay.
                style.alphas.icon.pressed = it
                style.alphas.title.pressed = it
            }
        }
    }
}
