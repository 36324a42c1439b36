package ru.gardetra.sbis.design.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import kotlin.math.roundToInt

/**
 * Утилиты для управления статус-баром.
 *
 * "Светлый режим" — тёмные иконки статус-бара на светлом фоне, "тёмный" — светлые иконки.
 */
object StatusBarHelper {

    private const val LIGHT_COLOR_LUMINANCE = 0.5

    /** Включить светлый режим статус-бара (тёмные иконки). */
    @JvmStatic
    fun setLightMode(activity: Activity) = setLightMode(activity.window, true)

    /** Включить тёмный режим статус-бара (светлые иконки). */
    @JvmStatic
    fun setDarkMode(activity: Activity) = setLightMode(activity.window, false)

    /** Включён ли светлый режим статус-бара. */
    @JvmStatic
    fun isStatusBarLightMode(activity: Activity): Boolean =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars

    /** Нужны ли тёмные иконки статус-бара на фоне цвета [color]. */
    @JvmStatic
    fun useDarkStatusBarMode(@ColorInt color: Int): Boolean =
        Color.alpha(color) != 0 && ColorUtils.calculateLuminance(color) > LIGHT_COLOR_LUMINANCE

    /** Цвет статус-бара. */
    @JvmStatic
    @ColorInt
    fun getStatusBarColor(activity: Activity): Int = activity.window.statusBarColor

    /**
     * Установить цвет статус-бара [color] и режим иконок: [isDarkIcons], либо по яркости цвета.
     */
    @JvmStatic
    @JvmOverloads
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int, isDarkIcons: Boolean? = null) {
        activity.window.statusBarColor = color
        setLightMode(activity.window, isDarkIcons ?: useDarkStatusBarMode(color))
    }

    /** Установить режим иконок статус-бара по цвету [color] (по умолчанию — текущему цвету статус-бара). */
    @JvmStatic
    @JvmOverloads
    fun updateStatusBarMode(activity: Activity, @ColorInt color: Int = activity.window.statusBarColor) =
        setLightMode(activity.window, useDarkStatusBarMode(color))

    /** Установить режим иконок статус-бара окна [window] по цвету [color]. */
    @JvmStatic
    fun updateStatusBarMode(context: Context, window: Window?, @ColorInt color: Int) {
        window ?: return
        setLightMode(window, useDarkStatusBarMode(color))
    }

    /** Изменить прозрачность цвета статус-бара. */
    @JvmStatic
    fun setStatusBarAlpha(activity: Activity, @FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        val color = activity.window.statusBarColor
        activity.window.statusBarColor = ColorUtils.setAlphaComponent(color, (alpha.coerceIn(0f, 1f) * 255).roundToInt())
    }

    /** Высота статус-бара в пикселях. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id != 0) context.resources.getDimensionPixelSize(id) else 0
    }

    private fun setLightMode(window: Window, isLight: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }
}
