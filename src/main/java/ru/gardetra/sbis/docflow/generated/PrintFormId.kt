/*
 * Pairs a required attachment UUID with an optional redaction UUID, which defaults to null, as a
 * Parcelable.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
@Keep
data class PrintFormId(
    @Keep
    var attachId: UUID,
    @Keep
    var redactionId: UUID? = null
) : Parcelable
