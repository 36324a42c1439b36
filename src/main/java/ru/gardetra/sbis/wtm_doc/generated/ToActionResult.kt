/*
 * Carries an action result: an optional TimeOffDto, error and sync codes that default to NONE, and
 * an optional message, made Parcelable through Parcelize.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ToActionResult(
    var timeOff: TimeOffDto? = null,
    var errorCode: SyncErrorCode = SyncErrorCode.NONE,
    var syncCode: TimeOffSyncCode = TimeOffSyncCode.NONE,
    var errorMessage: String? = null
) : Parcelable
