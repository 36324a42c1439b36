/*
 * Describes one client-activity collection item: its string id, view data and optional parent,
 * node type and path. It exposes the id, wrapped in a one-element tuple, as the identifier the
 * collection uses to tell items apart.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class ClientActivityCollectionModel (

    var id: String = "", 

    var data: ClientActivityViewData = ClientActivityViewData(), 

    var parent: ParcelableTuple1<String>? = null, 

    var nodeType: Boolean? = null, 

    var path: ArrayList<PathModel<ParcelableTuple1<String>, HashMap<String, String>>>? = null) : IdentifierProtocol<ParcelableTuple1<String>> {

    /**
     * Дополнительное поле, которое отвечает за уникальность описываемого им элемента в рамках коллекции.
     */
    override val identifier: ParcelableTuple1<String>
        get() {
            // A new tuple is built from the current id on every read, so reassigning id changes
            // the identifier at once.
            return ParcelableTuple1(id)
        }
}
