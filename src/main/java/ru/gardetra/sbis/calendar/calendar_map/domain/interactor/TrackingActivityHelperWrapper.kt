/*
 * Routes the location permission check and the ask-on-start setting through
 * TrackingActivityHelperUtils with a stored context, so callers don't need a context of their own.
 */
package ru.gardetra.sbis.calendar.calendar_map.domain.interactor

import android.content.Context

import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils

/**
 * Обертка над [TrackingActivityHelperUtils] для единого места доступа и сохранения настройки.
 */
internal class TrackingActivityHelperWrapper(private val context: Context) {

    fun hasLocationPermission(): Boolean {
        return TrackingActivityHelperUtils.hasLocationPermission(context)
    }

    /**
     * Nothing is cached; each read and write goes straight to TrackingActivityHelperUtils.
     */
    var allowAskForPermissionOnStart: Boolean
        get() = TrackingActivityHelperUtils.getAllowAskForPermissionOnStart(context)
        set(value) {
            TrackingActivityHelperUtils.setAllowAskForPermissionOnStart(context, value)
        }
}
