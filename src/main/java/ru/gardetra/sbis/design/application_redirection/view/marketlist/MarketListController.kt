/*
 * Connects the fragment's view to ApplicationRedirectionStore. Each time the fragment publishes a
 * view lifecycle owner, an observer is added to it. On ON_CREATE, that observer builds a
 * MarketListView from the fragment's root view. It sends view events into the store as intents and
 * store states into the view as models, with the binder tied to that view's create and destroy. On
 * ON_DESTROY the observer removes itself.
 */
package ru.gardetra.sbis.design.application_redirection.view.marketlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.apps_service_decl.model.MarketData
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore
import ru.gardetra.sbis.design.application_redirection.view.marketlist.list.MarketDataListItem
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Контроллер для [MarketListFragment]. Инкапсулирует логику создания Binder для View фрагмента.
 */
internal class MarketListController(fragment: Fragment, viewFactory: MarketListView.Factory) {

    private val store: ApplicationRedirectionStore by fragment.findStore()

    init {
        // observeForever has no owner, so it keeps receiving values. A null owner, meaning no view
        // exists, is skipped by the safe call.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner: LifecycleOwner? ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The factory gets the fragment's root view, which for
                            // MarketListFragment is the binding root carrying the tag that bind
                            // expects.
                            val view = viewFactory(fragment.requireView())
                            bindImmediate {
                                view.events.map { it.toIntent() } bindTo store
                                store.states.map { it.toModel() } bindTo view
                            }.attachTo(lifecycle = source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // A recreated view brings a new lifecycle owner through the LiveData,
                            // which gets its own observer, so this one is no longer needed.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> { }
                    }
                }
            })
        }
    }

    private fun MarketData.toDefaultListItem(): MarketDataListItem.Default =
        MarketDataListItem.Default(link, name, icon)

    private fun MarketListView.Event.toIntent(): ApplicationRedirectionStore.Intent = when (this) {
        is MarketListView.Event.MarketClicked -> ApplicationRedirectionStore.Intent.OpenMarket(this.index)
    }

    private fun ApplicationRedirectionStore.State.toModel(): MarketListView.Model {
        // The list shows placeholders while loading or when the list is empty. For example, with
        // isLoading false and two markets the view gets two Default items. With isLoading true or
        // an empty list, it gets three Stub items.
        val marketListItem = if (!isLoading && appData.marketList.isNotEmpty()) {
            appData.marketList.map { it.toDefaultListItem() }
        } else {
            List(3) { MarketDataListItem.Stub }
        }
        return MarketListView.Model(marketListItem)
    }
}
