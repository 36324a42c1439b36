/*
 * Query key for position lookups, holding a person UUID and a year; both are required and have no
 * defaults.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PositionByYearFilter(
    var personUuid: UUID,
    var year: Long
): Parcelable
