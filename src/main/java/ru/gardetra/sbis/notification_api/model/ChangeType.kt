package ru.gardetra.sbis.notification_api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Допустимые состояния изменения уведомления, такие как добавление, обновление и пр.
 */
@Parcelize
enum class ChangeType : Parcelable {
    /**
     * Parcelize writes these constants by name, so renaming one breaks unparcelling.
     */
    RESOLVED,
    ADDING,
    UPDATING,
    DELETING,
    READING,
    REFRESHING
}
