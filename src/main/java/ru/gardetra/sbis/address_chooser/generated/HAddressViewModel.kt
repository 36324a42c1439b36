package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class HAddressViewModel(

    var id: String, 

    var parent: ParcelableTuple2<String, Boolean>? = null, 

    var nodeType: Boolean? = null, 

    var path: ArrayList<ru.gardetra.sbis.service.generated.PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String?>>>? = null, 

    var type: ru.gardetra.sbis.address_chooser.generated.AddressType = AddressType.HEADER, 

    var label: String = "", 

    var name: String = "", 

    var locality: String = "", 

    var coords: ru.gardetra.sbis.quadkey.generated.GeoPoint = GeoPoint(), 

    var addressParts: ru.gardetra.sbis.address_chooser.generated.AddressParts? = null, 

    var aptNum: String? = null, 

    var entrance: String? = null, 

    var floor: String? = null, 

    var metaInfo: HashMap<String, String?> = hashMapOf(), 

    var searchHighlights: HashMap<ru.gardetra.sbis.address_chooser.generated.HAddressViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()
 ) : IdentifierProtocol<ParcelableTuple2<String, Boolean>> {
    @Suppress("UNCHECKED_CAST")
    override val identifier: ParcelableTuple2<String, Boolean> get() {
        // The identifier is the pair (id, nodeType), so two items with the same id but a different
        // nodeType count as different entries. This is the same tuple shape that parent holds.
        // nodeType may be null, as in the tuples the controller sends.
        return ParcelableTuple2(id, nodeType) as ParcelableTuple2<String, Boolean>
    }    
}
