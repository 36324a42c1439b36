/*
 * Reads the notification color and small icon from a theme attribute and falls back when the
 * attribute is missing: the color becomes 0 and the icon becomes the bundled default drawable.
 * Both getters go through resolve, which builds a new theme on every call, so nothing is cached
 * between calls.
 */
package ru.gardetra.sbis.pushnotification_utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Оформление пуш-уведомлений: цвет и малая иконка. Берутся из темы [R.attr.pushNotificationTheme] приложения,
 * а без неё - из [R.style.PushNotificationTheme].
 */
object PushThemeProvider {

    /**
     * Цвет пуш-уведомления.
     */
    @JvmStatic
    @ColorInt
    fun getColor(context: Context): Int {
        val value = resolve(context, R.attr.pushNotificationColor)
        return when {
            // A nonzero resourceId means the attribute pointed to a color resource, which is
            // loaded through ContextCompat. Otherwise data holds the literal color value.
            value == null -> 0
            value.resourceId != 0 -> ContextCompat.getColor(context, value.resourceId)
            else -> value.data
        }
    }

    /**
     * Малая иконка пуш-уведомления.
     */
    @JvmStatic
    @DrawableRes
    fun getSmallIconRes(context: Context): Int =
        resolve(context, R.attr.pushNotificationSmallIcon)?.resourceId?.takeIf { it != 0 }
            ?: R.drawable.push_notification_utils_push_icon_bird

    private fun resolve(context: Context, attr: Int): TypedValue? {
        val themeValue = TypedValue()
        val themeRes = if (context.theme.resolveAttribute(R.attr.pushNotificationTheme, themeValue, true)) {
            themeValue.resourceId
        } else {
            R.style.PushNotificationTheme
        }
        // A new Theme from resources holds only this style, so the attribute is looked up there
        // and not in the caller's own theme.
        val theme = context.resources.newTheme().apply { applyStyle(themeRes, true) }
        return TypedValue().takeIf { theme.resolveAttribute(attr, it, true) }
    }
}
