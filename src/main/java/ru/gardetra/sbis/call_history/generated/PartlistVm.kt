/*
 * Holds the data for one call-history list row: time, duration text, photo, title and text models,
 * caller data and an optional parent tuple. The row is exposed to IdentifierProtocol through its
 * id.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class PartlistVm(
        var id: UUID = UUID.randomUUID(),
        var contactDataId: UUID,
        var connection: Date? = null,
        var connectionStr: String = "",
        var duration: String = "",
        var durationType: Boolean = false,
        var photoData: CallerPhotoData = CallerPhotoData(),
        var title: String = "",
        var subtitle: CallTextModel? = null,
        var body: CallTextModel? = null,
        var callerData: CallerData = CallerData(),
        var parent: ParcelableTuple1<UUID>? = null,
        var nodeType: Boolean? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Rebuilt from id on each read, so reassigning id changes the identifier. When no id is
     * passed, the default is a fresh random UUID.
     */
    override val identifier: ParcelableTuple1<UUID> get() = ParcelableTuple1(id)

}
