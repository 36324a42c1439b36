/*
 * Parcelable arguments for the host fragment: an optional owner face UUID and a display mode,
 * which default to null and DEFAULT when omitted.
 */
package ru.gardetra.sbis.tasks.impl.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class HostFragmentArgs(
    val ownerFaceUuid: UUID? = null,
    val mode: Mode = Mode.DEFAULT
) : Parcelable {

    @Parcelize
    enum class Mode : Parcelable {
        SINGLE_SELECTION_ALTERNATIVE,
        SINGLE_SELECTION,
        TO_APPROVE,
        INCOMING_OR_OUTGOING,
        DEFAULT
    }
}
