/*
 * Turns store actions and user intents into messages for the reducer and labels for the screen.
 * The Launch action seeds the state from the data it carries. InitiateUserCoordinate starts
 * location tracking unless the input parameters already hold coordinates. Each intent either
 * dispatches a state change or publishes a label, and the map and done labels read the current
 * state through getState.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.address_chooser.impl.common.location.AddressCoordinateMapper
import ru.gardetra.sbis.address_chooser.impl.common.location.LocationHandler
import ru.gardetra.sbis.address_chooser.impl.common.location.LocationState
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchAction
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchAction.InitiateUserCoordinate
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchAction.Launch
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchIntent
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchIntent.OnAddressClick
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchIntent.OpenMap
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchIntent.SearchStringChanged
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchLabel
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage.CurrentUserCoordinateChanged
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage.LaunchData
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage.PickAddress
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.util.createDoneAddress

/**
 * Executor стора поиска адреса.
 *
 * @param locationHandler хэндл геопозиции [LocationHandler].
 */
internal class AddressChooserSearchExecutor(
    private val locationHandler: LocationHandler,
    private val inputParams: AddressChooserSearchContract.InputParams
) : CoroutineExecutor<AddressChooserSearchIntent, AddressChooserSearchAction, AddressChooserSearchState, AddressChooserSearchMessage, AddressChooserSearchLabel>() {

    override fun executeAction(action: AddressChooserSearchAction, getState: () -> AddressChooserSearchState) {
        when (action) {
            is Launch -> dispatch(LaunchData(action.defaultFilter, action.addressModel))
            // Location work starts only when the input filter has no coordinates, so coordinates
            // passed in by the caller are never overwritten here.
            InitiateUserCoordinate -> if (inputParams.defaultFilter.currentCoords == null) {
                // A one-time fetch of the current location; any outcome other than
                // LocationState.Result is dropped and nothing is dispatched.
                scope.launch {
                    val initialLocation = locationHandler.getLocation()
                    if (initialLocation is LocationState.Result) {
                        dispatch(CurrentUserCoordinateChanged(AddressCoordinateMapper.fromLocation(initialLocation.location)))
                    }
                }
                // A second coroutine keeps collecting location updates for as long as the executor
                // scope lives, and each update replaces currentCoords in the filter. The two
                // coroutines are not ordered, so whichever dispatches last sets the stored
                // coordinate.
                scope.launch {
                    locationHandler.locationSource.collect { location ->
                        dispatch(CurrentUserCoordinateChanged(AddressCoordinateMapper.fromLocation(location)))
                    }
                }
            }
        }
    }

    /**
     * No intent branch launches a coroutine; each one is answered at once with a single dispatch
     * or publish.
     */
    override fun executeIntent(intent: AddressChooserSearchIntent, getState: () -> AddressChooserSearchState) = when (intent) {
        is SearchStringChanged -> dispatch(AddressChooserSearchMessage.SearchStringChanged(intent.searchText))
        is OnAddressClick -> if (intent.addressModel.addressParts?.hs != null) {
            // An address whose addressParts.hs is non-null is treated as complete and returned
            // straight away as the final choice, without changing state.
            publish(AddressChooserSearchLabel.DoneClick(intent.addressModel))
        } else {
            // Any other address becomes the picked one, and the reducer sets the search string to
            // its name plus a trailing space so the user can keep typing.
            dispatch(PickAddress(intent.addressModel))
        }
        // The map opens at the address picked now, which is null after the search text has been
        // cleared.
        OpenMap -> publish(AddressChooserSearchLabel.OpenMap(getState().pickedAddress))
        is AddressChooserSearchIntent.DoneClick -> publish(AddressChooserSearchLabel.DoneClick(getState().createDoneAddress()))
    }
}
