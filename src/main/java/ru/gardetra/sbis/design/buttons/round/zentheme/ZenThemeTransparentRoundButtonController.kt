/*
 * Supplies a base Zen-theme button controller with the per-style data for transparent round
 * buttons, and builds a button style from one set of those values. The supported-style list, the
 * alpha map and the text-color map are overrides read through ZenThemeAbstractButtonController.
 * The background and border maps are empty. createZenStyle turns a text color, a disable color and
 * an alpha value into a style whose back, border and extra colors are all transparent.
 */
package ru.gardetra.sbis.design.buttons.round.zentheme

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.infoButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.labelButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.linkButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.warningButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.buttons.base.zentheme.ZenThemeAbstractButtonController
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Реализация SbisButtonController для всех Transparent кнопок с ZenTheme
 */
internal class ZenThemeTransparentRoundButtonController : ZenThemeAbstractButtonController() {

    /**
     * Eleven styles are listed, but only six of them have entries in alphaMap and getTextColorMap:
     * success, warning, pale, danger and info have none.
     */
    private val supportedThemeStyles = listOf(
            primaryButtonStyle,
            successButtonStyle,
            warningButtonStyle,
            unaccentedButtonStyle,
            paleButtonStyle,
            linkButtonStyle,
            secondaryButtonStyle,
            dangerButtonStyle,
            infoButtonStyle,
            defaultButtonStyle,
            labelButtonStyle
    )
    /**
     * Keys match getTextColorMap exactly. Label and unaccented carry the pair with its two values
     * in the opposite order from the other four.
     */
    private val alphaMap: Map<SbisButtonStyle, OnClickAdditionAlphaValuePair> = mapOf(
            primaryButtonStyle to OnClickAdditionAlphaValuePair(-0.2f,0.2f),
            secondaryButtonStyle to OnClickAdditionAlphaValuePair(-0.2f,0.2f),
            defaultButtonStyle to OnClickAdditionAlphaValuePair(-0.2f,0.2f),
            linkButtonStyle to OnClickAdditionAlphaValuePair(-0.2f,0.2f),
            labelButtonStyle to OnClickAdditionAlphaValuePair(0.2f,-0.2f),
            unaccentedButtonStyle to OnClickAdditionAlphaValuePair(0.2f,-0.2f)
    )

    /**
     * Returns the same list instance on every call.
     */
    override fun getSupportedThemeStyles(): List<SbisButtonResourceStyle> = supportedThemeStyles

    override fun getAlphaMap(): Map<SbisButtonStyle, OnClickAdditionAlphaValuePair> = alphaMap

    /**
     * Builds a new map from the given model on each call, so colors follow the current theme
     * model.
     */
    override fun getTextColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?> {
        // Only primary is wrapped from an Int color and so is never null. The other five values
        // come typed as SbisColor? from elementsColors and may be null.
        return mapOf(
                primaryButtonStyle to SbisColor.Int(zenModel.complimentaryColor),
                secondaryButtonStyle to zenModel.elementsColors.secondaryColor,
                defaultButtonStyle to zenModel.elementsColors.defaultColor,
                linkButtonStyle to zenModel.elementsColors.linkColor,
                labelButtonStyle to zenModel.elementsColors.labelColor,
                unaccentedButtonStyle to zenModel.elementsColors.unaccentedColor
        )
    }

    /**
     * Empty, and createZenStyle never reads backgroundColor anyway.
     */
    override fun getBackgroundColorMap(zenModel: ZenThemeModel): Map<SbisButtonStyle, SbisColor?> = emptyMap()

    /**
     * Empty, and createZenStyle never reads borderColor either.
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
        // Without both a text color and an alpha value there is nothing to build, so no style is
        // produced.
        if (textColor == null || alphaAdditionalValue == null) return null

        // The second of the three COLOR_STATES slots takes disableColor, and the first and third
        // both use textColor.
        val textColorStateList = SbisColorStateList(COLOR_STATES, arrayOf(textColor, disableColor, textColor))
        // This one transparent color fills every slot of the back, border and extra state lists.
        val noBackColor = SbisColor.TRANSPARENT
        // Все три цветовых набора стиля прозрачные
        val backColorStateList = SbisColorStateList(COLOR_STATES, arrayOf(noBackColor, noBackColor, noBackColor))
        // Border stays transparent, matching the empty border map.
        val borderColorStateList = SbisColorStateList(COLOR_STATES, arrayOf(noBackColor, noBackColor, noBackColor))
        val extraColorStateList = SbisColorStateList(COLOR_STATES, arrayOf(noBackColor, noBackColor, noBackColor))

        // Icon and title share one text state list, so both always show the same color in each
        // state.
        return SbisButtonCustomStyle(
                backColorStateList,
                borderColorStateList,
                extraColorStateList,
                iconStyle = SbisButtonIconStyle(textColorStateList),
                titleStyle = SbisButtonTitleStyle.create(textColorStateList)
        ).also { customStyle ->
            customStyle.alphas.title.pressed = alphaAdditionalValue
            // Only the pressed alpha is set, with the same value for title and icon, and every
            // other alpha keeps its default.
            customStyle.alphas.icon.pressed = alphaAdditionalValue
        }
    }
}
