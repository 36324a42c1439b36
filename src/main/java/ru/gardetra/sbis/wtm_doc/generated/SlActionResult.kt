/*
 * Parcelable result of a sick-leave action, with an optional record and message and error and sync
 * codes that default to NONE.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

@androidx.annotation.Keep
@kotlinx.parcelize.Parcelize
data class SlActionResult(
    var sickLeave: SickLeaveDto? = null,
    var errorCode: SyncErrorCode = SyncErrorCode.NONE,
    var syncCode: SickLeaveSyncCode = SickLeaveSyncCode.NONE,
    var errorMessage: String? = null
) : Parcelable
