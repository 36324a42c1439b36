/*
 * Parcelable holder of the chosen sending availability, which defaults to ALL when omitted.
 */
package ru.gardetra.sbis.communicator.message_settings.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageSettings(
    val sendingAvailability: SendingAvailability = SendingAvailability.ALL
) : Parcelable
