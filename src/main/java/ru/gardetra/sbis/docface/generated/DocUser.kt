/*
 * Parcelable holder of id, cloudId, uuid and face, where the two ids default to 0 and the other
 * two to null.
 */
package ru.gardetra.sbis.docface.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DocUser(
    var id: Long = 0,
    var cloudId: Long = 0,
    var uuid: UUID? = null,
    var face: DocFace? = null
) : Parcelable
