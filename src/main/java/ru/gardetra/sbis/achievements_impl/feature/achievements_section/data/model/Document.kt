/*
 * Describes one document's identifiers, type, permissions, deletion state and marks as a
 * parcelable value.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.docflow.generated.MarksFlags

/**
 * Parcelize generates the Parcel code from the constructor properties, so each property type must
 * be one it can write.
 */
@Parcelize
data class Document(
    val uuid: UUID,
    val extId: String,
    val type: String,
    val cloudId: Long,
    val regulationId: UUID?,
    val activeEvent: UUID?,
    val permissions: Permissions,
    val deleted: Boolean,
    val marks: EnumFlags<MarksFlags>
) : Parcelable
