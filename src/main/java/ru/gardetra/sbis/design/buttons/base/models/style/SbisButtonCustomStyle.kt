package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.buttons.base.models.style.providers.StaticStyleProvider
import ru.gardetra.sbis.design.buttons.base.utils.style.ButtonSbisColorStateList
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.ProgressColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Стиль кнопки, заданный цветами.
 *
 * @property backgroundColors заливка обычного фона.
 * @property contrastBackgroundColors заливка контрастного фона.
 * @property transparentBackgroundColors заливка прозрачного фона (например, при нажатии).
 * @property gradientBackgroundColors цвета градиентной заливки: обычный - начало, нажатый - конец.
 * @property borderColors цвета обводки.
 * @property contrastBorderColors цвета обводки на контрастном фоне.
 * @property borderWidth толщина обводки.
 * @property readOnlyBorderWidth толщина обводки недоступной кнопки.
 * @property progressColor цвет индикатора загрузки.
 * @property progressContrastColor цвет индикатора загрузки на контрастном фоне.
 * @property iconStyle цвета иконки.
 * @property titleStyle цвета заголовка.
 */
data class SbisButtonCustomStyle(
    val backgroundColors: SbisColorStateList = TRANSPARENT_COLORS,
    val contrastBackgroundColors: SbisColorStateList = backgroundColors,
    val transparentBackgroundColors: SbisColorStateList = TRANSPARENT_COLORS,
    val gradientBackgroundColors: SbisColorStateList = backgroundColors,
    val borderColors: SbisColorStateList = TRANSPARENT_COLORS,
    val contrastBorderColors: SbisColorStateList = borderColors,
    val borderWidth: SbisDimen = SbisDimen.Px(0),
    val readOnlyBorderWidth: SbisDimen = borderWidth,
    val progressColor: SbisColor = ProgressColor.DEFAULT,
    val progressContrastColor: SbisColor = ProgressColor.CONTRAST,
    val iconStyle: SbisButtonIconStyle = DEFAULT_ICON_STYLE,
    val titleStyle: SbisButtonTitleStyle = DEFAULT_TITLE_STYLE
) : SbisButtonStyle() {

    /**
     * Прозрачность иконки и заголовка по состояниям.
     */
    val alphas: CaptionAlphas = CaptionAlphas()

    /**
     * Стиль с одной заливкой [backgroundColor] для всех вариантов фона.
     */
    constructor(
        @ColorInt backgroundColor: Int,
        iconStyle: SbisButtonIconStyle = DEFAULT_ICON_STYLE,
        titleStyle: SbisButtonTitleStyle = DEFAULT_TITLE_STYLE
    ) : this(
        backgroundColors = SbisColorStateList.valueOf(SbisColor.Int(backgroundColor)),
        transparentBackgroundColors = SbisColorStateList.valueOf(SbisColor.Int(backgroundColor)),
        iconStyle = iconStyle,
        titleStyle = titleStyle
    )

    /**
     * Стиль с заливкой [background] и обводкой толщиной [enabledBorderWidth] пикселей: цвета
     * [enabledBorder] у доступной кнопки и [disabledBorder] у недоступной.
     */
    constructor(
        background: ColorStateList,
        enabledBorder: ColorStateList,
        disabledBorder: ColorStateList,
        enabledBorderWidth: Int,
        icon: SbisButtonIconStyle = DEFAULT_ICON_STYLE
    ) : this(
        backgroundColors = background.toSbisColorStateList(),
        transparentBackgroundColors = background.toSbisColorStateList(),
        borderColors = ButtonSbisColorStateList(
            default = SbisColor.Int(enabledBorder.defaultColor),
            disabled = SbisColor.Int(disabledBorder.defaultColor)
        ).toSbisColorStateList(),
        borderWidth = SbisDimen.Px(enabledBorderWidth),
        iconStyle = icon
    )

    /**
     * Стиль с одной заливкой [backgroundColor] для всех вариантов фона.
     */
    constructor(
        backgroundColor: ColorStateList,
        iconStyle: SbisButtonIconStyle = DEFAULT_ICON_STYLE,
        titleStyle: SbisButtonTitleStyle = DEFAULT_TITLE_STYLE
    ) : this(
        backgroundColors = backgroundColor.toSbisColorStateList(),
        transparentBackgroundColors = backgroundColor.toSbisColorStateList(),
        iconStyle = iconStyle,
        titleStyle = titleStyle
    )

    /**
     * Стиль из полного набора цветов по вариантам фона. Цвета заголовка совпадают с цветами иконки.
     */
    constructor(
        backgroundColor: SbisColorStateList,
        backgroundColorContrast: SbisColorStateList,
        backgroundColorTransparent: SbisColorStateList,
        backgroundGradient: SbisColorStateList,
        borderColor: SbisColorStateList,
        borderColorContrast: SbisColorStateList,
        progressColor: SbisColor,
        progressColorContrast: SbisColor,
        iconColor: SbisColorStateList,
        iconColorContrast: SbisColorStateList,
        iconColorTransparent: SbisColorStateList
    ) : this(
        backgroundColors = backgroundColor,
        contrastBackgroundColors = backgroundColorContrast,
        transparentBackgroundColors = backgroundColorTransparent,
        gradientBackgroundColors = backgroundGradient,
        borderColors = borderColor,
        contrastBorderColors = borderColorContrast,
        progressColor = progressColor,
        progressContrastColor = progressColorContrast,
        iconStyle = SbisButtonIconStyle(StaticStyleProvider(iconColor, iconColorContrast, iconColorTransparent)),
        titleStyle = SbisButtonTitleStyle(StaticStyleProvider(iconColor, iconColorContrast, iconColorTransparent))
    )

    private companion object {
        val TRANSPARENT_COLORS = SbisColorStateList.valueOf(SbisColor.TRANSPARENT)

        val DEFAULT_ICON_STYLE = SbisButtonIconStyle(
            ButtonSbisColorStateList(IconColor.DEFAULT, disabled = IconColor.READ_ONLY),
            ButtonSbisColorStateList(IconColor.CONTRAST, disabled = IconColor.READ_ONLY),
            ButtonSbisColorStateList(IconColor.DEFAULT, disabled = IconColor.READ_ONLY)
        )

        val DEFAULT_TITLE_STYLE = SbisButtonTitleStyle(
            ButtonSbisColorStateList(TextColor.DEFAULT, disabled = TextColor.READ_ONLY),
            ButtonSbisColorStateList(TextColor.CONTRAST, disabled = TextColor.READ_ONLY),
            ButtonSbisColorStateList(TextColor.DEFAULT, disabled = TextColor.READ_ONLY)
        )

        /** Цвета нажатого, недоступного и обычного состояний в порядке [COLOR_STATES]. */
        fun ColorStateList.toSbisColorStateList(): SbisColorStateList =
            SbisColorStateList(COLOR_STATES, Array<SbisColor>(COLOR_STATES.size) { SbisColor.Int(getColorForState(COLOR_STATES[it], defaultColor)) })
    }
}
