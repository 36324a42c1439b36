/*
 * Parcelable holder for an optional RollbackError; the Parcelize plugin writes its parceling code.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FinishedOfRollbackState (
    @Keep
    var error: RollbackError? = null
): Parcelable
