package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors

/**
 * Стили цвета.
 *
 * Каждый стиль объединяет набор цветов темы: основной цвет стиля, цвета текста, иконки, границы и фонов.
 * Сам стиль как [SbisColor] даёт свой основной цвет [color].
 */
@Parcelize
enum class StyleColor(
    val color: EnumColor,
    val textColor: EnumColor,
    val iconColor: EnumColor,
    val borderColor: EnumColor,
    val activeColor: EnumColor,
    val backgroundColor: EnumColor,
    val activeBackgroundColor: EnumColor,
    val sameBackgroundColor: EnumColor,
    val activeSameBackgroundColor: EnumColor,
    val adaptiveBackgroundColor: EnumColor,
    val contrastBackgroundColor: EnumColor,
    val activeContrastBackgroundColor: EnumColor
) : SbisColor {

    /** Акцентный стиль, основное действие. */
    PRIMARY(
        R.attr.primaryColor,
        R.attr.primaryTextColor,
        R.attr.primaryIconColor,
        R.attr.primaryBorderColor,
        R.attr.primaryActiveColor,
        R.attr.primaryBackgroundColor,
        R.attr.primaryActiveBackgroundColor,
        R.attr.primarySameBackgroundColor,
        R.attr.primaryActiveSameBackgroundColor,
        R.attr.primaryAdaptiveBackgroundColor,
        R.attr.primaryContrastBackgroundColor,
        R.attr.primaryActiveContrastBackgroundColor
    ),

    /** Второстепенный акцентный стиль. */
    SECONDARY(
        R.attr.secondaryColor,
        R.attr.secondaryTextColor,
        R.attr.secondaryIconColor,
        R.attr.secondaryBorderColor,
        R.attr.secondaryActiveColor,
        R.attr.secondaryBackgroundColor,
        R.attr.secondaryActiveBackgroundColor,
        R.attr.secondarySameBackgroundColor,
        R.attr.secondaryActiveSameBackgroundColor,
        R.attr.secondaryAdaptiveBackgroundColor,
        R.attr.secondaryContrastBackgroundColor,
        R.attr.secondaryActiveContrastBackgroundColor
    ),

    /** Стиль успеха. */
    SUCCESS(
        R.attr.successColor,
        R.attr.successTextColor,
        R.attr.successIconColor,
        R.attr.successBorderColor,
        R.attr.successActiveColor,
        R.attr.successBackgroundColor,
        R.attr.successActiveBackgroundColor,
        R.attr.successSameBackgroundColor,
        R.attr.successActiveSameBackgroundColor,
        R.attr.successAdaptiveBackgroundColor,
        R.attr.successContrastBackgroundColor,
        R.attr.successActiveContrastBackgroundColor
    ),

    /** Стиль ошибки. */
    DANGER(
        R.attr.dangerColor,
        R.attr.dangerTextColor,
        R.attr.dangerIconColor,
        R.attr.dangerBorderColor,
        R.attr.dangerActiveColor,
        R.attr.dangerBackgroundColor,
        R.attr.dangerActiveBackgroundColor,
        R.attr.dangerSameBackgroundColor,
        R.attr.dangerActiveSameBackgroundColor,
        R.attr.dangerAdaptiveBackgroundColor,
        R.attr.dangerContrastBackgroundColor,
        R.attr.dangerActiveContrastBackgroundColor
    ),

    /** Стиль предупреждения. */
    WARNING(
        R.attr.warningColor,
        R.attr.warningTextColor,
        R.attr.warningIconColor,
        R.attr.warningBorderColor,
        R.attr.warningActiveColor,
        R.attr.warningBackgroundColor,
        R.attr.warningActiveBackgroundColor,
        R.attr.warningSameBackgroundColor,
        R.attr.warningActiveSameBackgroundColor,
        R.attr.warningAdaptiveBackgroundColor,
        R.attr.warningContrastBackgroundColor,
        R.attr.warningActiveContrastBackgroundColor
    ),

    /** Информационный стиль. */
    INFO(
        R.attr.infoColor,
        R.attr.infoTextColor,
        R.attr.infoIconColor,
        R.attr.infoBorderColor,
        R.attr.infoActiveColor,
        R.attr.infoBackgroundColor,
        R.attr.infoActiveBackgroundColor,
        R.attr.infoSameBackgroundColor,
        R.attr.infoActiveSameBackgroundColor,
        R.attr.infoAdaptiveBackgroundColor,
        R.attr.infoContrastBackgroundColor,
        R.attr.infoActiveContrastBackgroundColor
    ),

    /** Неакцентный стиль. */
    UNACCENTED(
        R.attr.unaccentedColor,
        R.attr.unaccentedTextColor,
        R.attr.unaccentedIconColor,
        R.attr.unaccentedBorderColor,
        R.attr.unaccentedActiveColor,
        R.attr.unaccentedBackgroundColor,
        R.attr.unaccentedActiveBackgroundColor,
        R.attr.unaccentedSameBackgroundColor,
        R.attr.unaccentedActiveSameBackgroundColor,
        R.attr.unaccentedAdaptiveBackgroundColor,
        R.attr.unaccentedContrastBackgroundColor,
        R.attr.unaccentedActiveContrastBackgroundColor
    ),

    /** Бледный стиль. */
    PALE(
        R.attr.paleColor,
        R.attr.paleTextColor,
        R.attr.paleIconColor,
        R.attr.paleBorderColor,
        R.attr.paleActiveColor,
        R.attr.paleBackgroundColor,
        R.attr.paleActiveBackgroundColor,
        R.attr.paleSameBackgroundColor,
        R.attr.paleActiveSameBackgroundColor,
        R.attr.paleAdaptiveBackgroundColor,
        R.attr.paleContrastBackgroundColor,
        R.attr.paleActiveContrastBackgroundColor
    ),

    /** Стиль уведомления. */
    BONUS(
        R.attr.bonusColor,
        R.attr.bonusTextColor,
        R.attr.bonusIconColor,
        R.attr.bonusBorderColor,
        R.attr.bonusActiveColor,
        R.attr.bonusBackgroundColor,
        R.attr.bonusActiveBackgroundColor,
        R.attr.bonusSameBackgroundColor,
        R.attr.bonusActiveSameBackgroundColor,
        R.attr.bonusAdaptiveBackgroundColor,
        R.attr.bonusContrastBackgroundColor,
        R.attr.bonusActiveContrastBackgroundColor
    );

    constructor(
        @AttrRes colorAttr: Int,
        @AttrRes textColorAttr: Int,
        @AttrRes iconColorAttr: Int,
        @AttrRes borderColorAttr: Int,
        @AttrRes activeColorAttr: Int,
        @AttrRes backgroundColorAttr: Int,
        @AttrRes activeBackgroundColorAttr: Int,
        @AttrRes sameBackgroundColorAttr: Int,
        @AttrRes activeSameBackgroundColorAttr: Int,
        @AttrRes adaptiveBackgroundColorAttr: Int,
        @AttrRes contrastBackgroundColorAttr: Int,
        @AttrRes activeContrastBackgroundColorAttr: Int
    ) : this(
        StyleColorToken(colorAttr),
        StyleColorToken(textColorAttr),
        StyleColorToken(iconColorAttr),
        StyleColorToken(borderColorAttr),
        StyleColorToken(activeColorAttr),
        StyleColorToken(backgroundColorAttr),
        StyleColorToken(activeBackgroundColorAttr),
        StyleColorToken(sameBackgroundColorAttr),
        StyleColorToken(activeSameBackgroundColorAttr),
        StyleColorToken(adaptiveBackgroundColorAttr),
        StyleColorToken(contrastBackgroundColorAttr),
        StyleColorToken(activeContrastBackgroundColorAttr)
    )

    /** Основной цвет стиля с учётом текущей темы. */
    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * Основной цвет стиля с учётом цветовой темы [themeColors], если она задаёт этот цвет.
     */
    @ColorInt
    fun getColor(context: Context, themeColors: ThemeColors?): Int =
        themeColors?.getColor(color) ?: getColor(context)

    /** Получить цвет текста с учётом текущей темы. */
    @ColorInt
    fun getTextColor(context: Context): Int = textColor.getColor(context)

    /** Получить цвет текста с учётом цветовой темы [themeColors], если она задаёт этот цвет. */
    @ColorInt
    fun getTextColor(context: Context, themeColors: ThemeColors?): Int =
        themeColors?.getColor(textColor) ?: getTextColor(context)

    /** Получить цвет иконки с учётом текущей темы. */
    @ColorInt
    fun getIconColor(context: Context): Int = iconColor.getColor(context)

    /** Получить цвет границы с учётом текущей темы. */
    @ColorInt
    fun getBorderColor(context: Context): Int = borderColor.getColor(context)

    /** Получить цвет при нажатии с учётом текущей темы. */
    @ColorInt
    fun getActiveColor(context: Context): Int = activeColor.getColor(context)

    /** Получить цвет фона с учётом текущей темы. */
    @ColorInt
    fun getBackgroundColor(context: Context): Int = backgroundColor.getColor(context)

    /** Получить цвет фона при нажатии с учётом текущей темы. */
    @ColorInt
    fun getActiveBackgroundColor(context: Context): Int = activeBackgroundColor.getColor(context)

    /** Получить цвет фона в тон стилю с учётом текущей темы. */
    @ColorInt
    fun getSameBackgroundColor(context: Context): Int = sameBackgroundColor.getColor(context)

    /** Получить цвет фона в тон стилю при нажатии с учётом текущей темы. */
    @ColorInt
    fun getActiveSameBackgroundColor(context: Context): Int = activeSameBackgroundColor.getColor(context)

    /** Получить адаптивный цвет фона с учётом текущей темы. */
    @ColorInt
    fun getAdaptiveBackgroundColor(context: Context): Int = adaptiveBackgroundColor.getColor(context)

    /** Получить контрастный цвет фона с учётом текущей темы. */
    @ColorInt
    fun getContrastBackgroundColor(context: Context): Int = contrastBackgroundColor.getColor(context)

    /** Получить контрастный цвет фона при нажатии с учётом текущей темы. */
    @ColorInt
    fun getActiveContrastBackgroundColor(context: Context): Int = activeContrastBackgroundColor.getColor(context)

    companion object {

        /**
         * Получить цвет фона стиля [style], либо основной цвет фона, если стиль не задан.
         */
        @JvmStatic
        @ColorInt
        fun getBackgroundColor(style: StyleColor?, context: Context): Int =
            style?.getBackgroundColor(context) ?: BackgroundColor.DEFAULT.getColor(context)
    }
}
