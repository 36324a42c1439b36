/*
 * Holds one abonent's display data: text fields, hierarchy position through parent and path,
 * favourite flags, photos, phone, cloud ordering and integer pairs kept per search field in
 * searchHighlights. Its identity under IdentifierProtocol depends on id alone.
 */
package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class AbonentViewModel(
        var id: String = "",

        var name: String = "",

        var subtitle: String = "",

        var parent: ParcelableTuple1<String>? = null,

        var path: ArrayList<PathModel<ParcelableTuple1<String>, HashMap<String, String>>>? = null,

        var nodeType: Boolean? = null,

        var favourite: Boolean = false,

        var canBeFavourite: Boolean = false,

        var photoUrls: ArrayList<PhotoData> = ArrayList<PhotoData>(),

        var phone: String = "",

        var cloudOrdering: Int = 0,

        var searchHighlights: HashMap<AbonentViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap<AbonentViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>>()
) : IdentifierProtocol<ParcelableTuple1<String>> {
    /**
     * A new tuple is built from the current id on every read. Changing id changes the identifier,
     * and no other field affects it.
     */
    override val identifier: ParcelableTuple1<String> get() =
            ParcelableTuple1<String>(id)
}
