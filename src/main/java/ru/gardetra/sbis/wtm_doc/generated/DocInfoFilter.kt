/*
 * Parcelable filter with an optional document UUID and numeric id, both null by default.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class DocInfoFilter(
    var docUuid: UUID? = null,
    var docId: Long? = null,
) : Parcelable
