/*
 * Stand-in for the app's bridge into Material's package-private color resources loader
 * (com.google.android.material.color.ColorResourcesLoaderCreator, Material 1.6 and later; the build
 * links Material 1.4.0, which has none). It loads no color table into the context and reports so
 * with false, so a dynamic palette is not applied. Only the member that the code calls is here.
 */
package com.google.android.material.color

import android.content.Context

object ResourcesLoaderProxy {

    /**
     * Would replace the colors of [colorMap] (color resource id to ARGB value) in [context]'s
     * resources; returns whether they were loaded.
     */
    @JvmStatic
    fun loadColorMapToContext(context: Context, colorMap: Map<Int, Int>): Boolean = false
}
