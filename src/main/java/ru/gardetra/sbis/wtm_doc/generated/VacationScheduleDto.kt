/*
 * Mutable record of one vacation schedule document, made Parcelable so it can be passed between
 * Android components.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Only docUuid must be supplied; dateStart and dateEnd default to the moment of construction, and
 * openMode defaults to GENERAL_READ.
 */
@Keep
@Parcelize
data class VacationScheduleDto(
    var docUuid: UUID,
    var docId: Long? = null,
    var lastPlanVacDocRevisionId: Long? = null,
    var docTypeString: String = "",
    var rootDepartamentName: String = "",
    var openMode: OpenModeDto = OpenModeDto.GENERAL_READ,
    var fakeDocFlag: Boolean = false,
    var dateStart: Date = Date(),
    var dateEnd: Date = Date(),
    var rpDocument: RpDocument? = null,
    var syncErrorUserMessage: String? = null
) : Parcelable
