package ru.gardetra.sbis.communicator.common.util

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Поведение экранов коммуникатора для строки состояния: значки строки тёмные на светлом цвете
 * строки и светлые на тёмном.
 */
class CommunicatorStatusBarBehaviour : ActivityBehaviour<AppCompatActivity> {

    override fun onCreate(activity: AppCompatActivity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            ColorUtils.calculateLuminance(window.statusBarColor) > LIGHT_LUMINANCE
    }

    private companion object {
        const val LIGHT_LUMINANCE = 0.5
    }
}
