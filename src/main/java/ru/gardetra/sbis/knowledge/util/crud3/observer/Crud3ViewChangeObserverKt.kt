@file:JvmName("Crud3ViewChangeObserverKt")

package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter
import ru.gardetra.sbis.knowledge.util.crud3.keyboard.FragmentKeyboardEventDelegate
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView

/**
 * Attach [Crud3ViewChangeObserver] to current fragment for handling UI state changes in [viewModel].
 *
 * @param viewModel view model to subscribe.
 * @param scrollHelper helper for dispatching scroll events.
 * @param adapter list data source adapter.
 * @param listView function, preparing an up-to-date reference to the list view.
 *
 * @return a reference to attached observers controller.
 */
fun Fragment.attachCrud3ViewObserver(
    viewModel: Crud3ViewModel<UniversalBindingItem, *, *>,
    scrollHelper: ScrollHelper,
    adapter: Crud3Adapter,
    listView: () -> Crud3ListView
): ObserverSubscription =
    Crud3ViewChangeObserver(
        viewModel,
        scrollHelper,
        adapter,
        listView,
        FragmentKeyboardEventDelegate(this)
    ).subscribeOn(viewLifecycleOwnerLiveData)
