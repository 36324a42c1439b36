package ru.gardetra.sbis.design.logo.utils

import android.content.Context
import ru.gardetra.sbis.design.logo.R
import ru.gardetra.sbis.design.logo.utils.style.DefaultSbisLogoStyleData
import ru.gardetra.sbis.design.logo.utils.style.ResourcesSbisLogoStyleData
import ru.gardetra.sbis.design.logo.utils.style.SbisLogoStyleData
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Стиль логотипа: цвета иконки и текста.
 */
sealed class SbisLogoStyle {

    /** Данные стиля для [context]. */
    abstract fun getStyleData(context: Context): SbisLogoStyleData

    /**
     * Стиль из темы: атрибут [styleAttr] темы приложения, либо тема [defaultTheme].
     */
    sealed class Themed(private val styleAttr: Int, private val defaultTheme: Int) : SbisLogoStyle() {
        override fun getStyleData(context: Context): SbisLogoStyleData =
            ResourcesSbisLogoStyleData(context, styleAttr, defaultTheme)
    }

    /** Логотип на странице. */
    data object Page : Themed(R.attr.sbisLogoPageStyle, R.style.SbisLogoPageDefaultTheme)

    /** Логотип в навигации. */
    data object Navigation : Themed(R.attr.sbisLogoNavigationStyle, R.style.SbisLogoNavigationDefaultTheme)

    /** Логотип терминала. */
    data object Terminal : Themed(R.attr.sbisLogoTerminalStyle, R.style.SbisLogoTerminalDefaultTheme)

    /** Логотип терминала в обратных цветах. */
    data object TerminalReversed : Themed(R.attr.sbisLogoTerminalReversedStyle, R.style.SbisLogoTerminalReversedDefaultTheme)

    /**
     * Стиль Zen-темы: цвета элементов темы [themeModel].
     */
    data class Zen(val themeModel: ZenThemeModel) : SbisLogoStyle() {
        override fun getStyleData(context: Context): SbisLogoStyleData {
            val colors = themeModel.elementsColors
            val defaultColor = colors.defaultColor.getColor(context)
            val secondaryColor = colors.secondaryColor.getColor(context)
            return DefaultSbisLogoStyleData(defaultColor, defaultColor, defaultColor, secondaryColor, null, null, null)
        }
    }
}
