/*
 * Pairs a document id with an optional event UUID, and Parcelize makes it parcelable.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class DocWithEventId (
        var docId: DocumentId,
        var eventId: UUID? = null
): Parcelable
