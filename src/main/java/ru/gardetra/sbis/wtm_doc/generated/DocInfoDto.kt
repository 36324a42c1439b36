/*
 * Parcelable document record: id and UUID are required, type defaults to empty, and subtype and
 * regulation UUID default to null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class DocInfoDto(
    var id: Long,
    var uuid: UUID,
    var type: String = "",
    var subType: String? = null,
    var regulationUuid: UUID? = null,
) : Parcelable
