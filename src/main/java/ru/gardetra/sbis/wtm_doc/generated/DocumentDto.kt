/*
 * Parcelable holder for a document's name, required flag and optional UUID, passable between
 * Android components.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DocumentDto(
    var name: String="",
    var required: Boolean = false,
    var docUuid: UUID? = null
): Parcelable
