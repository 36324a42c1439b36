package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Элемент иерархического списка папок клиентов; identifier is built from id alone.
 */
@Keep
data class FoldersViewModel(
    var id: UUID = UUID(0, 0)
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    override val identifier: ParcelableTuple1<UUID> get() = ParcelableTuple1(id)
}
