/*
 * Parcelable read request keyed by document UUID and type string; event id and event UUID default
 * to null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class BtReadFilter (
    var docUuid: UUID,
    var docTypeString: String,
    var eventId: Long? = null,
    var eventUuid: UUID? = null
) : Parcelable
