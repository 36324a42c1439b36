package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные должности.
 *
 */
@Keep
@Parcelize
data class PositionDto(
    var positionId: Long,
    var positionName: String = "",
    var chainId: Long = 0L,
    var personUuid: UUID,
    var employeeId: Long = 0L,
    var organizationId: Long = 0L,
    var organizationName: String = "",
    var departmentName: String? = null,
    var hireDate: Date? = null,
    var dismissalDate: Date? = null,
    var recruitmentDocument: Long? = null,
    var typeEmployment: TypeEmployment = TypeEmployment.MAIN_PLACE,
    var schedule: Long? = null,
    var isMainPosition: Boolean = false,
) : Parcelable
