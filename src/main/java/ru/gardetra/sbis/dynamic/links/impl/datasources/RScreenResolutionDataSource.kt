/*
 * Gives the largest window size the system allows, from the maximumWindowMetrics bounds, shorter
 * side first; for example, a 2340 by 1080 landscape bound yields "1080x2340". The !! throws
 * NullPointerException if no WindowManager is returned.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi
import kotlin.math.max
import kotlin.math.min

/**
 * Разрешение экрана по максимальным метрикам окна (Android 11 и выше).
 */
@RequiresApi(Build.VERSION_CODES.R)
internal class RScreenResolutionDataSource(
    private val context: Context
) : ScreenResolutionDataSource {

    override fun getScreenResolution(): String {
        val bounds = context.getSystemService(WindowManager::class.java)!!.maximumWindowMetrics.bounds
        return "${min(bounds.width(), bounds.height())}x${max(bounds.width(), bounds.height())}"
    }
}
