/*
 * Picks the status bar icon colour for a root view's window and applies it. draw() runs up to
 * three fallback callbacks: the root view's background, the window decor view's background, and
 * then the default background colour. Each callback runs only while iconColor is still unassigned.
 * The resulting dark or light choice is then pushed to the window through two reflective hooks and
 * the insets controller. Below API 30 it also posts a call that makes the parent recompute the
 * view's attributes.
 */
package ru.gardetra.sbis.design.insets.internal

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import curtains.phoneWindow
import ru.gardetra.sbis.design.insets.StatusBarDrawer
import ru.gardetra.sbis.design.insets.StatusBarDrawerCallback
import ru.gardetra.sbis.design.insets.StatusBarIconColor
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/** @SelfDocumented */
@SuppressLint("PrivateApi")
internal class StatusBarDrawerImpl(private val rootView: View) : StatusBarDrawer{

    /**
     * Set to true by any assignment to iconColor, including one a callback makes during draw(). It
     * is never reset here, so once iconColor has been set, later draw() calls skip every fallback.
     */
    private var isIconColorSpecified = false

    override var iconColor: StatusBarIconColor = StatusBarIconColor.LIGHT
        get() = field
        set(color) {
            isIconColorSpecified = true
            field = color
        }

    private fun applyStatusBarDrawerCallback(callback: StatusBarDrawerCallback, view: View) {
        callback.draw(this, view)
    }

    private fun isXiaomi() = Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)

    /**
     * Runs only when the manufacturer check passes. Any reflection error is swallowed, so windows
     * lacking these members are left unchanged.
     */
    private fun Window?.setMIUIStatusBarDarkIcon(darkIcon: Boolean) {
        if (isXiaomi() && this != null) {
            val clazz: Class<out Window?> = javaClass
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField =
                    clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                // The flag is also passed as the mask, so darkModeFlag sets the bit and 0 clears
                // it.
                extraFlagField.invoke(this, if (darkIcon) darkModeFlag else 0, darkModeFlag)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Has no manufacturer check. If the fields are missing, the exception is swallowed and nothing
     * changes.
     */
    private fun Window?.setMeizuStatusBarDarkIcon(darkIcon: Boolean) {
        if (this != null) {
            try {
                val lp = attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")

                val meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")

                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                val bit = darkFlag.getInt(null)

                // Reads the flags field from the current params, then sets or clears only that one
                // bit.
                var value = meizuFlags.getInt(lp)

                value = if (darkIcon) {
                    value or bit
                } else {
                    value and bit.inv()
                }

                meizuFlags.setInt(lp, value)
                // Reassigning the attributes is what pushes the modified params back to the
                // window.
                attributes = lp
            } catch (ignored: Exception) {
            }
        }
    }

    fun draw() {
        // Each step re-checks the flag because an earlier callback may have assigned iconColor,
        // which stops the remaining fallbacks.
        if (!isIconColorSpecified) {
            applyStatusBarDrawerCallback(StatusBarDrawerCallback.Background(), rootView)
        }
        if (!isIconColorSpecified) {
            rootView.phoneWindow?.decorView?.also {
                applyStatusBarDrawerCallback(StatusBarDrawerCallback.Background(), it)
            }
        }
        if (!isIconColorSpecified) {
            applyStatusBarDrawerCallback(StatusBarDrawerCallback.Color(BackgroundColor.DEFAULT.getColor(rootView.context)), rootView)
        }

        rootView.phoneWindow?.apply {
            val isDarkIcon = iconColor == StatusBarIconColor.DARK
            setMIUIStatusBarDarkIcon(darkIcon = isDarkIcon)
            setMeizuStatusBarDarkIcon(darkIcon = isDarkIcon)
            // A light status bar appearance means dark icons, so it takes isDarkIcon directly.
            WindowCompat.getInsetsController(this, rootView).isAppearanceLightStatusBars = isDarkIcon
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Posted, so it runs on a later pass of the view's message queue rather than
                // inside draw().
                rootView.post {
                    rootView.parent?.recomputeViewAttributes(rootView)
                }
            }
        }
    }
}
