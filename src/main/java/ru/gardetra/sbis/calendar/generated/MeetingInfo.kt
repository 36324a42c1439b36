/*
 * Carries two flags, a participant count and a participant list, all with defaults, parcelable
 * through Parcelize; the count is set on its own and not taken from the list's size.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MeetingInfo(
    var participationConfirmed: Boolean = false,
    var isPeriodic: Boolean = false,
    var participantCount: Long = 0L,
    var participantInfo: ArrayList<ParticipantInfo> = ArrayList()
) : Parcelable
