/*
 * Holds the event name string for a successful petition notification info event.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Описание всех событий.
 */
@Keep
data class PetitionNotificationEvents(
    val dummy: Unit? = null
) {
    companion object {
            const val ON_PETITION_NOTIFICATION_INFO_SUCCESS = "OnPetitionNotificationInfoSuccess"
    }
}
