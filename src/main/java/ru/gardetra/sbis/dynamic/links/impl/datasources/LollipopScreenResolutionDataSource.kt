/*
 * Gives the full display size in pixels from the deprecated defaultDisplay and getRealMetrics,
 * shorter side first, so both orientations give the same text; for example, 2400 by 1080 in
 * landscape yields "1080x2400".
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.max
import kotlin.math.min

/**
 * Разрешение экрана по реальным метрикам дисплея (до Android 11).
 */
internal class LollipopScreenResolutionDataSource(
    private val context: Context
) : ScreenResolutionDataSource {

    @Suppress("DEPRECATION")
    override fun getScreenResolution(): String {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return "${min(metrics.widthPixels, metrics.heightPixels)}x${max(metrics.widthPixels, metrics.heightPixels)}"
    }
}
