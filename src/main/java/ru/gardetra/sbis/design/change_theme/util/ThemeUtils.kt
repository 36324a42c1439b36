@file:JvmName("ThemeUtils")

package ru.gardetra.sbis.design.change_theme.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.ContextThemeWrapper
import androidx.annotation.StyleRes
import androidx.core.content.edit
import ru.gardetra.sbis.design.change_theme.R
import ru.gardetra.sbis.design.change_theme.contract.FontSizeTheme
import ru.gardetra.sbis.design.change_theme.data.FONT_SIZE_THEME_KEY
import ru.gardetra.sbis.design_theme.R as RTheme

/** Ключ идентификатора выбранной темы. */
internal const val THEME_ID_KEY = "PREFERENCES_THEME_INDEX_KEY"

/** Ключ стилей выбранной темы. */
private const val THEME_STYLES_KEY = "PREFERENCES_THEME_STYLES_KEY"


/**
 * Стили темы в порядке применения: базовая тема приложения, тема дизайна под размеры шрифтов,
 * тема размеров шрифтов, стиль темы приложения.
 */
fun Theme.resolveThemeStylesSorted(): List<Int> = listOf(
    appTheme,
    if (fontSizeTheme == FontSizeTheme.FEATURE.themeId) featureDesignTheme else designTheme,
    fontSizeTheme,
    themeStyle
)

/**
 * Применить к [theme] стили темы [appTheme].
 */
fun applyThemeStyles(theme: Resources.Theme, appTheme: Theme) {
    appTheme.resolveThemeStylesSorted().forEach { theme.applyStyle(it, true) }
}

/**
 * Сохранить выбранную тему: идентификатор и стили, чтобы тему можно было восстановить без списка тем.
 */
fun SharedPreferences.putThemeInPreferences(theme: Theme) {
    edit(commit = true) {
        putInt(THEME_ID_KEY, theme.id)
        putString(
            THEME_STYLES_KEY,
            listOf(theme.appTheme, theme.designTheme, theme.featureDesignTheme, theme.themeStyle, theme.preview)
                .joinToString(",")
        )
    }
}

/**
 * Сохранённая тема или [defaultTheme], если тема не сохранена; тема размеров шрифтов берётся сохранённая.
 */
fun SharedPreferences.getThemeFromPreferences(defaultTheme: Theme): Theme {
    val fontSizeTheme = FontSizeTheme.entries[getInt(FONT_SIZE_THEME_KEY, FontSizeTheme.DEFAULT.ordinal)].themeId
    val id = getInt(THEME_ID_KEY, -1)
    val styles = getString(THEME_STYLES_KEY, null)
        ?.split(",")
        ?.mapNotNull(String::toIntOrNull)
    val theme = if (id == defaultTheme.id || styles == null || styles.size != 5) {
        defaultTheme
    } else {
        Theme(id, styles[0], styles[1], styles[2], styles[3], styles[4])
    }
    return theme.copy(fontSizeTheme = fontSizeTheme)
}

/**
 * Контекст приложения с темой [theme].
 */
fun Context.createThemeAppContext(@StyleRes theme: Int): Context = ContextThemeWrapper(this, theme)

/**
 * Контекст приложения с темой [materialTheme], стилями темы [theme] и дополнительными темами [otherThemes].
 */
@Suppress("UNUSED_PARAMETER")
fun Context.createThemeAppContext(
    theme: Theme,
    @StyleRes materialTheme: Int,
    appThemes: List<Theme>,
    vararg otherThemes: Int
): Context = ContextThemeWrapper(this, materialTheme).apply {
    applyThemeStyles(this.theme, theme)
    otherThemes.forEach { this.theme.applyStyle(it, true) }
}

/** Тема по умолчанию (светлая). */
fun getDefaultTheme(@StyleRes appTheme: Int, @StyleRes themeStyle: Int): Theme = Theme(
    DEFAULT_THEME_ID, appTheme, RTheme.style.TempDefaultLightTheme, RTheme.style.TempFeatureDefaultLightTheme,
    themeStyle, R.drawable.change_theme_preview_default
)

/** Светлая тема со светлой навигацией («аккордеон»). */
fun getDefaultAccordionLightTheme(@StyleRes appTheme: Int, @StyleRes themeStyle: Int): Theme = Theme(
    ACCORDION_LIGHT_THEME_ID, appTheme, RTheme.style.TempDefaultLightNavigationLight,
    RTheme.style.TempFeatureDefaultLightNavigationLight, themeStyle, R.drawable.change_theme_preview_default_accordeon_light
)

/** Тёмная тема с крупными элементами. */
fun getLargeDarkTheme(@StyleRes appTheme: Int, @StyleRes themeStyle: Int): Theme = Theme(
    LARGE_DARK_THEME_ID, appTheme, RTheme.style.TempLargeDarkTheme, RTheme.style.TempFeatureLargeDarkTheme,
    themeStyle, R.drawable.change_theme_preview_large_dark
)

/** Тема «Кола». */
fun getColaTheme(@StyleRes appTheme: Int, @StyleRes themeStyle: Int): Theme = Theme(
    COLA_THEME_ID, appTheme, RTheme.style.TempDefaultСolaTheme, RTheme.style.TempFeatureDefaultСolaTheme,
    themeStyle, R.drawable.change_theme_preview_cola
)

/** Розовая тема. */
fun getPinkTheme(@StyleRes appTheme: Int, @StyleRes themeStyle: Int): Theme = Theme(
    PINK_THEME_ID, appTheme, RTheme.style.TempDefaultPinkTheme, RTheme.style.TempFeatureDefaultPinkTheme,
    themeStyle, R.drawable.change_theme_preview_pink
)

/** Тема УБРиР. */
fun getUbrrTheme(@StyleRes appTheme: Int, @StyleRes themeStyle: Int): Theme = Theme(
    UBRR_THEME_ID, appTheme, RTheme.style.TempDefaultUbrrTheme, RTheme.style.TempFeatureDefaultUbrrTheme,
    themeStyle, R.drawable.change_theme_preview_ubrr
)

// Идентификаторы сохраняемых тем: 8 и 5 - светлая и тёмная, их же сохраняла розница.
private const val ACCORDION_LIGHT_THEME_ID = 1
private const val COLA_THEME_ID = 2
private const val PINK_THEME_ID = 3
private const val UBRR_THEME_ID = 4
private const val LARGE_DARK_THEME_ID = 5
private const val DEFAULT_THEME_ID = 8
