/*
 * Parcelable filter holding chosen DurvFiltrationType values, chain ids and an optional sync
 * subscription id, with empty lists and null as defaults.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DurvFilter(
    var types: ArrayList<DurvFiltrationType> = ArrayList(),
    var chainIds: ArrayList<Long> = ArrayList(),
    var eventSyncSubscriptionId: UUID? = null
) : Parcelable
