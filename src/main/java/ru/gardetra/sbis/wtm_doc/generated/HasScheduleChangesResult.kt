/*
 * Parcelable result for one person: a required UUID, two flags defaulting to false, and an
 * optional document UUID.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HasScheduleChangesResult(
    var personUuid: UUID,

    var pVSRights: Boolean = false,

    var hasChangesWithoutPVS: Boolean = false,
    var pVSDocUuid: UUID? = null
) : Parcelable
