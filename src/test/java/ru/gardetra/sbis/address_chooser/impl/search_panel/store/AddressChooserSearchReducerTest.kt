/*
 * Checks AddressChooserSearchReducer: after an address is picked, each new search string replaces
 * the picked name and is prefixed with the picked locality, without earlier strings piling up.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.store

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage.PickAddress
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage.SearchStringChanged
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState

/**
 * Поиск адреса: запрос, набранный после выбранного адреса, дополняет его населённый пункт.
 */
class AddressChooserSearchReducerTest {

    @Test
    fun `each query after a picked address follows its locality once`() {
        var state = AddressChooserSearchState(pickedAddress = null)
        with(AddressChooserSearchReducer()) {
            state = state.reduce(PickAddress(AddressModel.default().copy(name = "Ленина", locality = "Москва")))
            state = state.reduce(SearchStringChanged("Ленина 5"))
            // A second query in a row must replace the first rather than be appended to it.
            state = state.reduce(SearchStringChanged("Ленина 55"))
        }

        // Traced: locality Москва with query Ленина 55 gives "Москва, Ленина 55", not "Москва,
        // Ленина 5, Ленина 55", so the prefix is the locality from the pick, not the previous
        // result.
        assertEquals("Москва, Ленина 55", state.pickedAddress?.locality)
        assertEquals("Ленина 55", state.pickedAddress?.name)
    }
}
