/*
 * Holds one employee's display data: a required id, UUID and name, plus optional fields that
 * default to null. As a Parcelable data class, its constructor properties drive equality, copy and
 * parcel content.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any added property must
 * be a type it can write, as period's IntervalDto<Date> must be.
 */
@Keep
@Parcelize
data class EmployeeInfoDto(
    var id: Long,
    var uuid: UUID,
    var name: String,
    var chainId: Long? = null,
    var employeeId: Long? = null,
    var department: String? = null,
    var photoUuid: String? = null,
    var photoUrl: String? = null,
    var position: String? = null,
    var timezone: Long? = null,
    var sum: BigDecimal? = null,
    var sumDescription: String? = null,
    var duration: String? = null,
    var period: IntervalDto<Date>? = null,
    var comment: String? = null,
    var subComment: String? = null
) : Parcelable
