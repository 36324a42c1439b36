/*
 * Wires a list component view model to this screen when invoked: it restores a stored collection
 * if the provider has one, then forwards item clicks and custom actions to the click and
 * long-click callbacks. Both flow subscriptions run in the view lifecycle scope and take the item
 * that ItemActionDelegateBasedUserEvents stored in the shared viewModelForPass field, so that
 * field must be set before the view model emits the event. Two LiveData observers merge the
 * throbber and no-network flags into the top navigation sync state.
 */
package ru.gardetra.sbis.tasks.registry.variation

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import java.util.UUID

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryModel
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.registry.variation.ItemActionDelegateBasedUserEvents.Companion.LONG_CLICK
import ru.gardetra.sbis.tasks.registry.variation.ItemActionDelegateBasedUserEvents.Companion.viewModelForPass
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem

/**
 * Настраивает вью-модель компонента списка: подставляет сохранённую коллекцию, передаёт нажатия на элементы
 * в обработчики и отображает состояние синхронизации в шапке.
 */
internal class ListComponentViewModelConfigurator(
    private val viewLifecycleOwner: LifecycleOwner,
    private val onClickHandler: (TasksRegistryItem) -> Unit,
    private val onLongClickHandler: (TasksRegistryItem) -> Unit,
    private val topNavView: SbisTopNavigationView,
    private val hibernatedCollectionProvider: () -> HierarchyCollectionOfTasksRegistryModel?
) : (
    ListComponentViewViewModel<ItemWithSection<Item<*, *>>,
            *, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
) -> Unit {

    private fun setSyncState(isNoNetwork: Boolean, isProgress: Boolean) {
        topNavView.syncState = (
            when {
                // No network takes priority: with both flags true the header shows NoInternet, not
                // Running.
                isNoNetwork -> SbisTopNavigationSyncState.NoInternet
                isProgress -> SbisTopNavigationSyncState.Running
                else -> SbisTopNavigationSyncState.NotRunning
            }
        )
    }

    @CallSuper
    override fun invoke(
        viewModel: ListComponentViewViewModel<ItemWithSection<Item<*, *>>,
                *, TasksRegistryModel, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
    ) {
        // A null from the provider leaves the view model's collection as it is.
        hibernatedCollectionProvider()?.also(viewModel::setCollection)
        val viewLifecycle = viewLifecycleOwner.lifecycleScope
        // Reading and clearing the stored item together hands each item to one handler at most; an
        // emission with nothing stored does nothing.
        viewModel.onItemClickFlow
            .onEach { viewModelForPass?.also { viewModelForPass = null }?.also(onClickHandler) }
            .launchIn(viewLifecycle)

        viewModel.onCutomAction
            .onEach {
                // The stored item is cleared for any custom action, so an action named other than
                // LONG_CLICK consumes it without calling a handler.
                viewModelForPass?.also { viewModelForPass = null }?.also { item ->
                    if (it.second == LONG_CLICK) {
                        onLongClickHandler(item)
                    }
                }
            }.launchIn(viewLifecycle)
        // Each observer reads the other flag's current value, treating null as false, so a change
        // to either flag recomputes the state from both.
        viewModel.toolbarThrobberVisibility.observe(viewLifecycleOwner) { isProgress ->
            setSyncState(viewModel.toolbarNoNetworkVisibility.value ?: false, isProgress)
        }
        viewModel.toolbarNoNetworkVisibility.observe(viewLifecycleOwner) { isNoNetwork ->
            setSyncState(isNoNetwork, viewModel.toolbarThrobberVisibility.value ?: false)
        }
    }
}
