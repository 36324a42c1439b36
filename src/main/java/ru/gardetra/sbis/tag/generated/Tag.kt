/*
 * Tag record whose id, entity, name and hexColor are required, while the other fields default to
 * null or EnumFlags(0L); identifier builds a new one-element tuple from id on each read, so
 * changing id changes identifier.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class Tag(
    var id: UUID,
    var entity: EntityType,
    var name: String,
    var hexColor: String,
    var style: TagStyle? = null,
    var createDate: Date? = null,
    var permission: EnumFlags<TagPermissionFlags> = EnumFlags(0L),
    var additionalInfo: String? = null,
    var parent: ParcelableTuple1<UUID>? = null,
    var nodeType: Boolean? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    override val identifier: ParcelableTuple1<UUID>
        get() = ParcelableTuple1<UUID>(id)
}
