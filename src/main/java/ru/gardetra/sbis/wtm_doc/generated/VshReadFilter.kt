/*
 * Holds a parcelable filter made of a document UUID plus an optional event id and event UUID.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Suppress("EqualsOrHashCode")
data class VshReadFilter(
    var docUuid: UUID,

    var eventId: Long? = null,

    var eventUuid: UUID? = null
) : Parcelable
