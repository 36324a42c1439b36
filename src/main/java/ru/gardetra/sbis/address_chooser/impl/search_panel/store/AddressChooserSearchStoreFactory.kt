package ru.gardetra.sbis.address_chooser.impl.search_panel.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.address_chooser.impl.common.location.LocationHandler
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchAction
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchIntent
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchLabel
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState

/**
 * Фабрика [AddressChooserSearchStore].
 *
 * @param storeFactory фабрика создания MVI стора.
 * @param locationHandler хэндл геопозиции.
 * @param inputParams входные параметры экрана поиска.
 */
internal class AddressChooserSearchStoreFactory(
    private val storeFactory: StoreFactory,
    private val locationHandler: LocationHandler,
    private val inputParams: AddressChooserSearchContract.InputParams
) {

    /** Создать стор; бутстраппер сначала передаёт начальные данные, затем запускает слежение за местоположением. */
    fun create(): AddressChooserSearchStore =
        object : AddressChooserSearchStore,
            Store<AddressChooserSearchIntent, AddressChooserSearchState, AddressChooserSearchLabel> by storeFactory.create(
                name = AddressChooserSearchStore::class.java.simpleName,
                initialState = AddressChooserSearchState(inputParams.defaultFilter, inputParams.addressModel),
                bootstrapper = SimpleBootstrapper(
                    AddressChooserSearchAction.Launch(inputParams.defaultFilter, inputParams.addressModel),
                    AddressChooserSearchAction.InitiateUserCoordinate
                ),
                executorFactory = { AddressChooserSearchExecutor(locationHandler, inputParams) },
                reducer = AddressChooserSearchReducer()
            ) {}
}
