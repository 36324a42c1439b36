package ru.gardetra.sbis.videocall.ui

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.videocall.R

/**
 * Возвращает контекст с применённой темой звонка, на основе которого можно создать view, чтобы она стилизовалась на теме звонков.
 */
internal fun Context.callThemedContext(): Context = ThemeContextBuilder.buildFromAttr(this, R.attr.videocall_theme)

/**
 * The clone keeps this inflater's settings but inflates views against the call-themed context.
 */
internal fun LayoutInflater.inCallTheme(context: Context) : LayoutInflater {
    return cloneInContext(context.callThemedContext())
}

/**
 * Создаёт контекст приложения с применённой светлой темой view персон.
 */
internal fun Context.personViewLightContext() : Context {
    // Built on the application context, so it holds no Activity and does not inherit the
    // Activity's theme.
    return ContextThemeWrapper(applicationContext, R.style.VideocallPersonViewLightTheme)
}
