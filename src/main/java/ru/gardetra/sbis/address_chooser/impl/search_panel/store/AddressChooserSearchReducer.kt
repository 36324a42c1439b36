/*
 * Folds search messages into the search state. Launch data replaces the whole state, while
 * coordinate and pick messages patch only the filter and the picked address. Typing rebuilds both
 * the filter's search string and a provisional picked address. That address also records what was
 * typed, so the next edit can recover the locality from it.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage.CurrentUserCoordinateChanged
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage.LaunchData
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage.PickAddress
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage.SearchStringChanged
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState

/**
 * Reducer стора поиска адреса.
 */
internal class AddressChooserSearchReducer : Reducer<AddressChooserSearchState, AddressChooserSearchMessage> {

    override fun AddressChooserSearchState.reduce(msg: AddressChooserSearchMessage): AddressChooserSearchState = when (msg) {
        is LaunchData -> AddressChooserSearchState(msg.initialFilter ?: AddressChooserSearchFilter(), msg.initialAddress)

        is SearchStringChanged -> {
            // The filter always follows the text, including when the text is empty.
            val newFilter = filter.copy(searchString = msg.searchText)
            // Empty text clears the picked address to null.
            val newModel = if (msg.searchText.isNotEmpty()) {
                // The last change stored the query in name and "locality, query" in locality, so
                // that suffix is cut off to get the locality back.
                val locality = pickedAddress?.let {
                    // For example, name "Lenina" with locality "Moscow, Lenina" gives "Moscow". A
                    // locality equal to the name means no separate locality was kept, so it
                    // becomes empty.
                    if (it.locality == it.name) "" else it.locality.removeSuffix(", ${it.name}")
                }.orEmpty()
                // The comparison ignores case, so with locality "Moscow" the text "moscow, len" is
                // used as it is and the locality is not written twice.
                val newAddress = if (locality.isNotEmpty() && msg.searchText.startsWith(locality, true)) {
                    msg.searchText
                } else {
                    // Otherwise the locality is put in front: "Moscow" and "Len" become "Moscow,
                    // Len", since joinToString separates with ", " by default.
                    listOfNotNull(locality.takeIf { it.isNotEmpty() }, msg.searchText).joinToString()
                }
                // With nothing picked yet, a default model is used and only its locality is set to
                // the text.
                pickedAddress?.copy(locality = newAddress, name = msg.searchText) ?: AddressModel.default().copy(locality = msg.searchText)
            } else null
            copy(filter = newFilter, pickedAddress = newModel)
        }

        is CurrentUserCoordinateChanged -> copy(filter = filter.copy(currentCoords = msg.currentCoordinate))

        is PickAddress -> copy(filter = filter.copy(searchString = "${msg.addressModel.name} "), pickedAddress = msg.addressModel)
    }
}
