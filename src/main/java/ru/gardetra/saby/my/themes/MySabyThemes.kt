package ru.gardetra.saby.my.themes

import android.annotation.SuppressLint
import ru.gardetra.saby.my.R
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.getColaTheme
import ru.gardetra.sbis.design.change_theme.util.getDefaultAccordionLightTheme
import ru.gardetra.sbis.design.change_theme.util.getDefaultTheme
import ru.gardetra.sbis.design.change_theme.util.getLargeDarkTheme
import ru.gardetra.sbis.design.change_theme.util.getPinkTheme
import ru.gardetra.sbis.design.change_theme.util.getUbrrTheme

/**
 * Описание тем приложения.
 */

@SuppressLint("NonConstantResourceId")
private val MY_SABY_APP_THEME = R.style.GlobalMySabyAppTheme

/** Описание темы по умолчанию. */
val mySabyDefaultTheme: Theme
    get() = getDefaultTheme(MY_SABY_APP_THEME, R.style.MySabyDefaultLightTheme)

/** Список тем приложения. */
val mySabyThemes: List<Theme>
    get() = listOf(
        getDefaultAccordionLightTheme(MY_SABY_APP_THEME, R.style.MySabyDefaultLightNavigationLight),
        mySabyDefaultTheme,
        getLargeDarkTheme(MY_SABY_APP_THEME, R.style.MySabyLargeDarkTheme),
        getColaTheme(MY_SABY_APP_THEME, R.style.MySabyDefaultСolaTheme),
        getPinkTheme(MY_SABY_APP_THEME, R.style.MySabyDefaultPinkTheme),
        getUbrrTheme(MY_SABY_APP_THEME, R.style.MySabyDefaultUbrrTheme)
    )
