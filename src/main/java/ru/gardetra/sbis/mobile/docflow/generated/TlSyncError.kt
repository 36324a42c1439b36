/*
 * Holds a sync failure's type, UNKNOWN by default, and user-facing message; Parcelable lets
 * Android components pass it between them.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TlSyncError(
        var type: TlSyncErrorType = TlSyncErrorType.UNKNOWN,
        var userMessage: String = ""
) : Parcelable
