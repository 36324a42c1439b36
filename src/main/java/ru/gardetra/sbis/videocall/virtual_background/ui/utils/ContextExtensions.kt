/*
 * Context helpers for the virtual background UI: a camera permission check, a context pinned to
 * the light person-view style, and a themed inflater.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.videocall.virtual_background.R

/**
 * Uses the application context for the check.
 */
fun Context.hasCamPermissionsGranted() = ContextCompat.checkSelfPermission(
    applicationContext,
    Manifest.permission.CAMERA
) == PackageManager.PERMISSION_GRANTED

internal fun Context.personViewLightContext(): Context = ContextThemeWrapper(
    applicationContext, R.style.VideocallVirtualBackgroundPersonViewLightTheme
)

/**
 * Получить инфлейтер с добавленными, поверх указанного контекста, дефолтными значениями калиброванных токенов.
 */
internal fun LayoutInflater.withHostTheme(context: Context): LayoutInflater {
    val styledContext = ThemeContextBuilder.buildFromAttr(
        context, R.attr.videocall_virtual_background_theme
    )

    val resources = styledContext.resources
    val theme = resources.newTheme()
    // Copying into a fresh theme keeps applyStyle from altering the theme of styledContext itself.
    theme.setTo(styledContext.theme)
    // With force set to false, the defaults only fill attributes the resolved theme leaves unset.
    theme.applyStyle(R.style.VideocallVirtualBackgroundHostDefaults, false)
    return cloneInContext(ContextThemeWrapper(styledContext, theme))
}
