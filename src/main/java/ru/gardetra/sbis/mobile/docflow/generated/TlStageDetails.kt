/*
 * Holds one stage's details as a mutable Parcelable value, nesting TlStageDetailsDate for the
 * begin, end and lead-time fields.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * All properties have defaults, so a no-argument instance holds empty strings, nulls and
 * TlSignType.NONE; Parcelize serializes every constructor property.
 */
@Keep
@Parcelize
data class TlStageDetails(
    var title: String = "",
    var icon: TlIcon? = null,
    var contractor: TlContractor? = null,
    var executor: TlFace? = null,
    var factExecutor: TlFace? = null,
    var sign: TlSignType = TlSignType.NONE,
    var signOwner: TlFace? = null,
    var passageTitle: String = "",
    var comment: TlComment? = null,
    var eventId: Long? = null,
    var catalogId: UUID? = null,
    var beginDate: TlStageDetailsDate? = null,
    var endDate: TlStageDetailsDate? = null,
    var leadTime: TlStageDetailsDate? = null,
    var revertEventId: Long? = null
) : Parcelable
