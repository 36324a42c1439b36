/*
 * Parcelable address record that bundles identifiers, display text, coordinates, apartment
 * details, a string metadata map, optional structured parts and per-key applied entry data; the
 * companion builds a blank instance.
 */
package ru.gardetra.sbis.address_chooser.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryData

@Parcelize
data class AddressModel(
    val id: String,
    val parentId: String?,
    val label: String,
    val name: String,
    val locality: String,
    val coords: AddressCoordinate,
    val aptNum: String?,
    val entrance: String?,
    val floor: String?,
    val metaInfo: HashMap<String, String>,
    val addressParts: AddressParts?,
    val appliedData: Map<String, EntryData> = emptyMap()
) : Parcelable {
    companion object {
        /**
         * Called as a function rather than held in a field, so each call gets its own mutable
         * metaInfo map. Strings are empty, coordinates are 0.0/0.0, and the optional fields are
         * null. addressParts uses the all-null AddressParts.default, and appliedData keeps its
         * emptyMap default.
         */
        fun default(): AddressModel {
            return AddressModel(
                id = "",
                parentId = null,
                label = "",
                name = "",
                locality = "",
                coords = AddressCoordinate(0.0, 0.0),
                aptNum = null,
                entrance = null,
                floor = null,
                metaInfo = hashMapOf(),
                addressParts = AddressParts.default
            )
        }
    }
}
