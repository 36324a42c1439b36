/*
 * Carries the settings of one vacation type for an organisation as a Parcelable, mutable data
 * holder; @Parcelize generates its parcel code, and every field has a default, so an empty
 * instance can be filled in later.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The nullable planOnly and extReason hold null as a value distinct from false or zero, and each
 * list default is a new empty list per instance.
 */
@Keep
@Parcelize
data class VacationTypeInfoDto (
    var type: VacationType = VacationType.ANNUAL,
    var vacationName: String? = null,
    var id: Long = 0,
    var orgId: Long = 0,
    var orgName: String = "",
    var planOnly: Boolean? = null,
    var extReason: Short? = null,
    var positions: ArrayList<PositionInOrgDto> = arrayListOf(),
    var isPaid: Boolean = false,
    var isDifferentRestTime: Boolean = false,
    var needEventDate: Boolean = false,
    var grounds: ArrayList<VacationGround> = arrayListOf(),
    var reasons: ArrayList<RecallReason> = arrayListOf(),
    var documents: ArrayList<DocumentDto> = arrayListOf()
) : Parcelable
