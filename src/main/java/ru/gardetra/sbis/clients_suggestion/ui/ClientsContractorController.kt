/*
 * Connects a contractor-picking list screen to an MVI store. View events, list item clicks and
 * search text sent from an ancestor fragment all become store intents, and store labels become
 * navigation calls or a list reset. The store is taken from the fragment when the controller is
 * built, and the router gets a navigator tied to the same fragment. Bindings are rebuilt each time
 * a new view lifecycle reaches ON_CREATE and are attached in CREATE_DESTROY mode, so they stop
 * when that view is destroyed.
 */
package ru.gardetra.sbis.clients_suggestion.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_suggestion.ClientsSuggestionFragment
import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStore
import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStoreFactory
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.service.generated.PathModel
import java.util.UUID

/**
 * MVI-контроллер экрана отбора контрагентов для подсказок клиентов.
 */
internal class ClientsContractorController @AssistedInject constructor(
    @Assisted
    private val fragment: ClientsSuggestionFragment,
    @Assisted
    private val viewModel: ListComponentViewViewModel<
        ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
        ClientsContractorsCollectionFilter,
        ClientsContractorsViewModel,
        PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>,
        ParcelableTuple2<UUID, UUID>>,
    viewFactory: (View) -> ClientsContractorsView,
    private val storeFactory: ClientsContractorStoreFactory,
    private val router: ClientsContractorRouter
) {
    private val store = fragment.provideStore { storeFactory.create(it) }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // observeForever has no owner, so this observer is never removed and runs once per new
        // view lifecycle owner; a null owner (no view) is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView throws if the fragment has no view at this point; a fresh
                        // view wrapper is made for every new view lifecycle.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            view.events.map(::toIntent) bindTo store
                            store.labels bindTo ::consume
                            // Clicks on items whose origin is null are ignored, so only items
                            // carrying a contractor reach the store.
                            viewModel.onItemClickFlow bindTo { decoratedItem ->
                                decoratedItem.origin?.let { contractor ->
                                    store.accept(ClientsContractorStore.Intent.ContractorSelected(contractor))
                                }
                            }
                            // The listener sits on the fragment manager of the grandparent
                            // fragment's parent. If either ancestor is missing, no listener is
                            // registered and external search text never arrives. Tying it to
                            // viewLifecycleOwner removes it together with the view.
                            fragment.parentFragment?.parentFragment?.parentFragmentManager
                                ?.setFragmentResultListener(
                                    "REQUEST_SUGGESTION_SEARCH",
                                    fragment.viewLifecycleOwner
                                ) { _: String, bundle: Bundle ->
                                    val text = requireNotNull(bundle.getString("RESULT_SUGGESTION_SEARCH"))
                                    store.accept(ClientsContractorStore.Intent.UpdateSearchText(text))
                                }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Detaches from the destroyed view's lifecycle; the next view gets a new
                        // observer through the LiveData above.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Turns store labels into side effects: navigation through the router, or a reset of the list
     * view model.
     */
    private fun consume(
        label: ClientsContractorStore.Label
    ): Unit = when (label) {
        is ClientsContractorStore.Label.CloseScreen -> {
            // The flag tells the router whether the close button (true) or back (false) started
            // this, as set in toIntent.
            router.navigateBack(label.isCloseButtonClicked)
        }
        is ClientsContractorStore.Label.SendSelectedContractor -> {
            router.sendSelectedContractor(label.contractor)
        }
        is ClientsContractorStore.Label.ResetCollection -> {
            // Reloads the list with the filter the store computed, for example after the search
            // text changes.
            viewModel.reset(Reset.Filter(label.filter))
        }
    }

    /**
     * Back and close both map to NavigateBack and differ only in the flag: back gives false, close
     * gives true.
     */
    private fun toIntent(
        event: ClientsContractorsView.Event
    ): ClientsContractorStore.Intent = when (event) {
        is ClientsContractorsView.Event.SearchTextEntered -> {
            ClientsContractorStore.Intent.UpdateSearchText(event.text)
        }
        is ClientsContractorsView.Event.BackButtonClicked -> {
            ClientsContractorStore.Intent.NavigateBack(false)
        }
        is ClientsContractorsView.Event.CloseScreenButtonClicked -> {
            ClientsContractorStore.Intent.NavigateBack(true)
        }
    }
}
