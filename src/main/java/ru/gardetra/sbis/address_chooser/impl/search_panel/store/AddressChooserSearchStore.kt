package ru.gardetra.sbis.address_chooser.impl.search_panel.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchIntent
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchLabel
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState

/**
 * Стор экрана поиска адреса.
 */
internal interface AddressChooserSearchStore :
    Store<AddressChooserSearchIntent, AddressChooserSearchState, AddressChooserSearchLabel>
