/*
 * Holds one row of a hierarchical list of our organizations, with its name, liquidation flag,
 * optional path and search highlight ranges, and gives it an identity through IdentifierProtocol.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Элемент иерархического списка наших организаций; identifier is built from id alone.
 */
@Keep
data class OurorgViewModel(
    var id: String = "",
    var name: String = "",
    var isEliminated: Boolean = false,
    var path: ArrayList<PathModel<ParcelableTuple1<String>, HashMap<String, String>>>? = null,
    var searchHighlights: HashMap<OurorgViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap()
) : IdentifierProtocol<ParcelableTuple1<String>> {

    /**
     * A new one-element tuple is built from id on every read, so name, path, highlights and the
     * liquidation flag play no part in the identity, and changing id changes it at once.
     */
    override val identifier: ParcelableTuple1<String> get() = ParcelableTuple1(id)
}
