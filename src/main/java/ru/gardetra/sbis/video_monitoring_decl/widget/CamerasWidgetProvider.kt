/*
 * Feature that gives a widget view id and builds a widget view that is both a View and a
 * CamerasWidgetApi.
 */
package ru.gardetra.sbis.video_monitoring_decl.widget

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface CamerasWidgetProvider : Feature {

    @get:IdRes
    val widgetViewId: Int

    /**
     * The caller picks VIEW, which must both extend View and implement CamerasWidgetApi.
     */
    fun <VIEW: View> createCamerasWidgetView(context: Context): VIEW where VIEW: CamerasWidgetApi
}
