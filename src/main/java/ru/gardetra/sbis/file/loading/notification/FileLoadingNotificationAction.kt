/*
 * Pairs a notification with the user action taken on it.
 */
package ru.gardetra.sbis.file.loading.notification

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class FileLoadingNotificationAction(val notification: FileLoadingNotification, val type: Type) {

    /**
     * Type is Parcelable so it can travel inside an Intent as an extra.
     */
    sealed class Type : Parcelable {
        @Parcelize
        class Click : Type()

        @Parcelize
        class Delete : Type()
    }
}
