/*
 * Carries a set of optional values as a mutable Parcelable data class; scalars default to null and
 * each list defaults to a new empty ArrayList.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class AdditionalDataDto(
    var orgId: Long? = null,
    var contragents: ArrayList<ContragentInfoDto> = arrayListOf(),
    var chainId: Long? = null,
    var posts: ArrayList<PostInfoDto> = arrayListOf(),
    var reason: RecallReason? = null,
    var reasons: ArrayList<ReasonsRecDto> = arrayListOf(),
    var balanceDays: Double? = null,
    var extBalanceDaysDetailed: ArrayList<ExtBalanceDaysDetailedRec> = arrayListOf(),
    var viewBalanceDays: Double? = null,
    var isPaid: Boolean? = null,
    var needEventDate: Boolean? = null
) : Parcelable
