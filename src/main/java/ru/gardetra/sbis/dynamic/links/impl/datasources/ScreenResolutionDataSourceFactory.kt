/*
 * Chooses the screen resolution data source by the device's API level and hands it the context it
 * was built with.
 */
package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.content.Context
import android.os.Build

internal class ScreenResolutionDataSourceFactory(
    private val context: Context
) {

    fun create(): ScreenResolutionDataSource {
        // Devices on API 30 or newer get the R variant and anything older gets the Lollipop one,
        // so a device on API 29 takes the second branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            RScreenResolutionDataSource(context)
        } else {
            LollipopScreenResolutionDataSource(context)
        }
    }
}
