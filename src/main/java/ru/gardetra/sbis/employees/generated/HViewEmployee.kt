/*
 * Node of the hierarchical employee list, identified through the identifier protocol by its id
 * wrapped in a one-element tuple.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Узел иерархического списка сотрудников: сотрудник или папка.
 */
@Keep
data class HViewEmployee(
    var id: UUID = UUID(0, 0),
    var parent: ParcelableTuple1<UUID>? = null,
    var nodeType: Boolean? = null,
    var item: HEmployeeViewItemVariant = HEmployeeViewItemVariant(),
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * A new tuple is built from the current id on each read, so reassigning id changes the
     * identifier too.
     */
    override val identifier: ParcelableTuple1<UUID>
        get() = ParcelableTuple1(id)
}
