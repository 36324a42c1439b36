/*
 * Parcelable holder for a document's optional UUID, optional id and state, where the state is
 * UNKNOWN by default.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SimpleVshInfo(
    var docUuid: UUID? = null,
    var docId: Long? = null,
    var docState: VSDocState = VSDocState.UNKNOWN) : Parcelable
