/*
 * A document's UUID, external id and type, compared as a data class and parcelable.
 */
package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class DocumentIds(
    val id: UUID,
    val extId: String,
    val type: String
): Parcelable
