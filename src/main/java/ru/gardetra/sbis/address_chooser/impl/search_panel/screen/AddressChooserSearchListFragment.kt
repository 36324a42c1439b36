/*
 * Shows the search field and the found addresses, driven by an MVI store. onCreate builds the
 * store with a location handler that gets this fragment as its lifecycle owner. onViewCreated
 * connects the store, the search view and the list view model, and onDestroyView and onDestroy
 * tear these down in reverse. Store labels end the panel: finish posts a result through the
 * contract, marks the host fragment as done and dismisses the enclosing dialog.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.util.HashMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.api.model.AddressControllerMapper
import ru.gardetra.sbis.address_chooser.databinding.AddressChooserSearchListBinding
import ru.gardetra.sbis.address_chooser.generated.HAddressFilter
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.impl.common.location.LocationHandler
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilterMapper
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.model.HACConstants
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui.AddressChooserSearchListItemMapper
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui.AddressChooserSearchStubFactory
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.setResult
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.AddressChooserSearchStore
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.AddressChooserSearchStoreFactory
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchIntent
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchLabel
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState
import ru.gardetra.sbis.address_chooser.impl.search_panel.view.AddressChooserSearchEvent
import ru.gardetra.sbis.address_chooser.impl.search_panel.view.AddressChooserSearchModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.view.AddressChooserSearchView
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.location_provider.LocationProviderFactory
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фрагмент списка найденных адресов с полем поиска.
 * Строка поиска и местоположение из стора становятся фильтром списка; выбор адреса или открытие карты
 * отправляются результатом панели.
 */
internal class AddressChooserSearchListFragment :
    ListComponentFragment<HAddressViewModel, HAddressFilter, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String?>>, ParcelableTuple2<String, Boolean>>() {

    /**
     * Parameters stored by newInstance under ARG. Reading them before arguments are set throws.
     */
    private val inputParams: AddressChooserSearchContract.InputParams by lazy {
        requireArguments().getParcelableUniversally(ARG, AddressChooserSearchContract.InputParams::class.java)!!
    }

    /**
     * Created in onCreate and disposed in onDestroy, so it lives across view recreations while the
     * binder does not.
     */
    private lateinit var store: AddressChooserSearchStore

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binder: Binder? = null

    override val viewModel: ListComponentViewViewModel<
        ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
        HAddressFilter,
        HAddressViewModel,
        PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String?>>,
        ParcelableTuple2<String, Boolean>
        > by lazy {
        // Built lazily on first access, which comes after onCreate. The stub factory's callback
        // reaches store, which is already set by then, and sends OpenMap when the stub's action
        // fires.
        createListComponentViewViewModel(
            owner = this,
            mapper = lazy { AddressChooserSearchListItemMapper() },
            stubFactory = lazy {
                AddressChooserSearchStubFactory(inputParams.isStubImagesVisible) {
                    store.accept(AddressChooserSearchIntent.OpenMap)
                }
            },
            viewPostSize = HACConstants.VIEW_POST_SIZE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider gets this fragment as its lifecycle owner and a 1000 ms update interval.
        val locationHandler = LocationHandler(
            LocationProviderFactory.createLocationProviderForStartStop(
                requireActivity().application,
                LOCATION_UPDATE_INTERVAL_MS,
                this
            )
        )
        // One store per fragment instance; its state starts from the input filter and address
        // model.
        store = AddressChooserSearchStoreFactory(DefaultStoreFactory(), locationHandler, inputParams).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AddressChooserSearchListBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view came from onCreateView's inflate, so bind finds the three children in it.
        val binding = AddressChooserSearchListBinding.bind(view)
        val searchView = AddressChooserSearchView(binding)
        // The list widget renders from the view model built above, and the flows below feed and
        // read that same view model.
        binding.addressChooserSearchList.bindViewModel(viewModel)

        // The list starts from the input filter, so only later changes of the search string
        // restart it; the filter then carries the latest user coordinates too.
        store.states
            .distinctUntilChanged { old, new -> old.filter.searchString == new.filter.searchString }
            .drop(1)
            .onEach { viewModel.reset(AddressChooserSearchFilterMapper.toController(it.filter)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Clicks on items with no origin are ignored. Otherwise the origin is mapped to an
        // AddressModel and sent to the store, whose labels then decide the panel result.
        viewModel.onItemClickFlow
            .onEach { item ->
                item.origin?.let {
                    store.accept(AddressChooserSearchIntent.OnAddressClick(AddressControllerMapper().fromController(it)))
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The binder links store states to the view, view events to the store and labels to
        // consume. It starts at once and is stopped in onDestroyView, so nothing is delivered to a
        // destroyed view.
        binder = bind {
            store.states.map(::toModel) bindTo searchView
            searchView.events.map(::toIntent) bindTo store
            store.labels bindTo ::consume
        }.also { it.start() }
    }

    override fun onDestroyView() {
        binder?.stop()
        binder = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposing here pairs with creation in onCreate.
        store.dispose()
        super.onDestroy()
    }

    /**
     * The search hint is the locality of the address picked so far; with no picked address, it is
     * null.
     */
    private fun toModel(state: AddressChooserSearchState) = AddressChooserSearchModel(
        searchString = state.filter.searchString,
        placeHolder = state.pickedAddress?.locality
    )

    /**
     * Each view event maps to exactly one intent, and the when must be exhaustive, so a new event
     * type has to be added here too.
     */
    private fun toIntent(event: AddressChooserSearchEvent): AddressChooserSearchIntent = when (event) {
        is AddressChooserSearchEvent.SearchStringChanged -> AddressChooserSearchIntent.SearchStringChanged(event.searchText)
        AddressChooserSearchEvent.DoneClick -> AddressChooserSearchIntent.DoneClick
    }

    private fun consume(label: AddressChooserSearchLabel) {
        // OpenMap carries a possibly null address for the map, while DoneClick carries a non-null
        // one and becomes PickedAddress.
        when (label) {
            is AddressChooserSearchLabel.OpenMap -> finish(AddressChooserSearchContract.Result.OpenMap(label.addressModel))
            is AddressChooserSearchLabel.DoneClick -> finish(AddressChooserSearchContract.Result.PickedAddress(label.addressModel))
        }
    }

    /** Отправить результат и закрыть панель. */
    private fun finish(result: AddressChooserSearchContract.Result) {
        // The result is posted first; then the hosts are marked and the dialog is dismissed.
        // AddressChooserSearchFragment needs this order, because its isResultSent must be true
        // before dismissal destroys it, or its onDestroy would post ClosePanel as well. The walk
        // stops at the first DialogFragment, and if there is none, nothing is dismissed.
        setResult(result)
        var host: Fragment? = parentFragment
        while (host != null && host !is DialogFragment) {
            (host as? AddressChooserSearchFragment)?.isResultSent = true
            host = host.parentFragment
        }
        (host as? DialogFragment)?.dismiss()
    }

    companion object {
        private const val ARG = "AddressChooserSearchListFragment_ARG"
        private const val LOCATION_UPDATE_INTERVAL_MS = 1_000L

        fun newInstance(inputParams: AddressChooserSearchContract.InputParams) =
            AddressChooserSearchListFragment().apply { arguments = bundleOf(ARG to inputParams) }
    }
}
