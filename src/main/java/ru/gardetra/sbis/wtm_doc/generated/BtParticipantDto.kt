/*
 * Holds one participant's data as a mutable Parcelable data class so it can travel between Android
 * components; every property has a default, so an instance can be built with no arguments.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the constructor properties; Keep shields the class from shrinking;
 * each default-built instance draws a fresh random uuid, so two otherwise equal defaults are not
 * equal.
 */
@Keep
@Parcelize
data class BtParticipantDto(
    var uuid: UUID = UUID.randomUUID(),
    var id: Long? = null,
    var personId: Long = 0,
    var personUuid: UUID = UUID(0, 0),
    var chainId: Long? = null,
    var counterpartyId: Long? = null,
    var personName: String = "",
    var position: String? = null,
    var photoId: UUID? = null,
    var photoUrl: String? = null,
    var predefinedPurposeId: Long? = null,
    var purpose: String? = null,
    var result: String? = null,
    var expenseReportIds: ArrayList<Long> = arrayListOf(),
    var thereAreMorePositions: Boolean = false
) : Parcelable
