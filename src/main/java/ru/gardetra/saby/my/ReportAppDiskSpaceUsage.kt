/*
 * Computes disk space usage for the application and reports it to AppPlugin's events tracker.
 */
package ru.gardetra.saby.my

import android.app.Application
import ru.gardetra.sbis.common.util.calculateDiskSpaceUsage

internal suspend fun reportAppDiskSpaceUsage(application: Application) {
    val diskSpaceUsage = application.calculateDiskSpaceUsage()
    AppPlugin.eventsTrackerProvider.get().reportDiskSpaceUsage(diskSpaceUsage)
}
