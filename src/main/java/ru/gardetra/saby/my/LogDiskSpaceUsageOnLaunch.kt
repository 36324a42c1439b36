/*
 * Launch step passing the application to AppPlugin's disk space usage logging.
 */
package ru.gardetra.saby.my

internal suspend fun logDiskSpaceUsageOnLaunch() {
    AppPlugin.logDiskSpaceUsage(AppPlugin.application)
}
