/*
 * Holds a tag's UUID, creation date, name, integer style and type codes, and flags for whether it
 * can be edited, deleted or shared.
 */
package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
internal data class Tag(

    val uuid: UUID,

    val creationDate: Date,

    val name: String,

    val style: Int,

    val type: Int,

    val canEdit: Boolean,

    val canDelete: Boolean,

    val canShare: Boolean

) : Parcelable
