/*
 * Connects the Disk registry screen's view to the MVI store anew for each view lifecycle of the
 * fragment, and passes header building and tab clicks on to a header delegate. Each time a
 * fragment view reaches ON_CREATE, a view is built over the fragment's root view and given the
 * current state at once. After that, store states flow into it as view models and its events flow
 * back as intents until that view is destroyed. Chip visibility comes from a delegated
 * DiskRegistryChipsVisibilityProvider.
 */
package ru.gardetra.sbis.disk.diskmain.ui.registry

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponent
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStore
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviIntent
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.disk.diskmain.ui.chips.DiskRootChipsVisibilityProvider
import ru.gardetra.sbis.disk.diskmain.ui.header.DiskHeaderRegistryDelegate
import ru.gardetra.sbis.disk.diskmain.ui.header.DiskHeaderViewModel
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Контроллер экрана раздела "Реестр" Диска.
 */
internal class DiskRegistryController(
    fragment: Fragment,
    private val store: DiskMviStore,
    private val listComponent: DiskAttachmentListComponent,
    mviViewFactory: DiskRegistryView.Factory,
    tabs: List<DiskTab>,
    private val showRegistryMenuButton: Boolean,
) : DiskRootChipsVisibilityProvider by DiskRegistryChipsVisibilityProvider(), DiskHeaderRegistryDelegate {

    /**
     * The delegate serves both buildRegistryViewModel and onTabClicked, and it works on the same
     * list component the controller holds.
     */
    private val headerDelegate = DiskHeaderRegistryDelegateImpl(fragment, tabs, listComponent)

    init {
        // биндинг будет отвязан при уничтожении пользовательского интерфейса
        fragment.viewLifecycleOwnerLiveData.observeForever {
            // The LiveData emits null while the fragment has no view, so a lifecycle observer is
            // attached only to each new, non-null view lifecycle.
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The view lifecycle exists only while the fragment has a view, so
                        // requireView returns the root this binding drives.
                        val view = mviViewFactory.invoke(fragment.requireView())
                        bind {
                            // Rendering the current state synchronously keeps the view from
                            // showing defaults until the states flow delivers.
                            view.render(mapViewModel(store.state))
                            store.states.map(::mapViewModel) bindTo view
                            view.events.mapNotNull(::mapIntent) bindTo store
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Dropping the observer on ON_DESTROY leaves nothing attached to a dead
                        // view lifecycle; the next view gets its own observer through the
                        // LiveData.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The when must cover every subtype of the sealed event interface, so a new event needs a
     * branch here.
     */
    private fun mapIntent(viewEvent: DiskRegistryViewEvent): DiskMviIntent = when (viewEvent) {
        is DiskRegistryViewEvent.OnMenuButtonClicked -> DiskMviIntent.ShowFolderMenuScreen
    }

    /**
     * The button shows only if both hold: a state that allows it with showRegistryMenuButton false
     * still gives isMenuButtonVisible false.
     */
    private fun mapViewModel(state: DiskMviState): DiskRegistryViewModel {
        return DiskRegistryViewModel(
            isMenuButtonVisible = state.registryMenuButtonAllowed() && showRegistryMenuButton
        )
    }

    override fun buildRegistryViewModel(state: DiskMviState): DiskHeaderViewModel.Registry? =
        headerDelegate.buildRegistryViewModel(state)

    override fun onTabClicked(tab: SbisTabsViewItem) {
        headerDelegate.onTabClicked(tab)
    }
}
