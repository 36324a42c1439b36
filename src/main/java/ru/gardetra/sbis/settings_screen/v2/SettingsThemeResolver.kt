package ru.gardetra.sbis.settings_screen.v2

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import ru.gardetra.sbis.settings_screen_decl.R

/**
 * Возвращает контекст с темой SettingsScreen V2.
 *
 * Использует тему из атрибута settings_screen_decl_theme текущей темы [Context.getTheme], если он задан,
 * иначе базовую тему SettingsScreen V2.
 */
internal fun Context.resolveSettingsThemeContext(): ContextThemeWrapper {
    val typedValue = TypedValue()
    theme.resolveAttribute(R.attr.settings_screen_decl_theme, typedValue, true)
    // The resolved data is 0 when the current theme does not set the attribute, and then the
    // module's base style is used.
    val themeResId = if (typedValue.data == 0) R.style.settings_screen_decl_theme else typedValue.data
    return ContextThemeWrapper(this, themeResId)
}
