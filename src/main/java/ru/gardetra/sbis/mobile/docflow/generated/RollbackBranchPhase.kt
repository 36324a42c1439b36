/*
 * Parcelable value holding a name, an executor name and an event id, all defaulting to empty or
 * zero.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RollbackBranchPhase(
    var name: String = "",
    var executorName: String = "",
    var eventId: Long = 0
) : Parcelable
