/*
 * Binds a folder fast-menu store to its view and router inside a fragment. On construction, the
 * router gets a navigator tied to the fragment, and the controller starts watching the fragment's
 * view lifecycle owner. Each time a view lifecycle is created, a view is built and wired: store
 * states are mapped to a view model and sent to the view, view events are mapped to intents and
 * sent to the store, and labels become router calls. The mass-operation click is handled by the
 * controller and never reaches the store. Close and back requests from the dialog container go to
 * the router.
 */
package ru.gardetra.sbis.disk.folder_menu.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.disk.folder_menu.store.DiskFolderMenuIntent
import ru.gardetra.sbis.disk.folder_menu.store.DiskFolderMenuLabel
import ru.gardetra.sbis.disk.folder_menu.store.DiskFolderMenuState
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер для экрана fast menu.
 *
 * @param fragment Фрагмент, в котором показывается компонент.
 * @param store Диспатчер для взаимодействия со store.
 * @param viewFactory Фабрика для создания View экрана.
 * @param router Роутер экрана.
 * @param startMassOperation Функция вызова активации массового назначения.
 */
internal class DiskFolderMenuController(
    fragment: Fragment,
    store: Store<DiskFolderMenuIntent, DiskFolderMenuState, DiskFolderMenuLabel>,
    viewFactory: DiskFolderMenuViewFactory,
    private val router: DiskFolderMenuRouter,
    private val startMassOperation: () -> Unit
) : Container.Closeable,
    Content {

    init {
        // прикрепляем роутер к навигатору, привязанному по жизненному циклу фрагмента
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // байндинг с view
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Each new view lifecycle owner gets its own observer, so a recreated fragment view is
        // bound again; a null owner is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        // Bindings are tied to this view's lifecycle with CREATE_DESTROY mode; the
                        // initial render is called while the bindings are built, so the current
                        // state is shown before any update.
                        bind {
                            // Рендер начального состояния
                            view.render(store.state.mapViewModel())

                            // подписка на State
                            store.states.map { it.mapViewModel() }.bindTo(view)

                            // Маппинг View Events в Intent
                            view.events.mapNotNull { it.mapIntent() }.bindTo(store)

                            // Обработка Label
                            store.labels.bindTo(::handleLabel)
                        }.attachTo(source.lifecycle, mode)
                        // An event is either ON_CREATE or ON_DESTROY, so returning here skips the
                        // destroy check.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Detaches the observer when its view lifecycle ends; a later view gets a
                        // new observer through the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }


// region Label

    private fun handleLabel(label: DiskFolderMenuLabel) = when (label) {
        is DiskFolderMenuLabel.OpenSortSelectionScreen -> router.showSortSelectionScreen(label.args)
        is DiskFolderMenuLabel.OpenViewModeSelectionScreen -> router.showViewModeSelectionScreen(label.args)
        is DiskFolderMenuLabel.Close -> router.close()
    }

// endregion Label

// region Mappers

    private fun DiskFolderMenuState.mapViewModel(): DiskFolderMenuViewModel {
        // Missing folder data means loading; data with currentSort null gives Main with sortIcon
        // null.
        return if (folderData == null) {
            DiskFolderMenuViewModel.Loading
        } else {
            DiskFolderMenuViewModel.Main(
                sortIcon = folderData.currentSort?.icon,
                viewModeIcon = folderData.currentViewMode?.icon
            )
        }
    }

    /**
     * Events the controller handles itself map to null, and mapNotNull drops them before they
     * reach the store.
     */
    private fun DiskFolderMenuViewEvent.mapIntent() = when (this) {
        is DiskFolderMenuViewEvent.OnSortItemClicked -> DiskFolderMenuIntent.OpenSortSelectionScreen

        is DiskFolderMenuViewEvent.OnViewModelItemClicked -> DiskFolderMenuIntent.OpenViewModeSelectionScreen

        is DiskFolderMenuViewEvent.OnStartMassOperationClicked -> {
            // The mass operation is started first, then the menu is closed.
            startMassOperation()
            router.close()
            null
        }
    }

// endregion Mappers

// region Container.Closeable & Content

    override fun closeContainer() {
        // The container's close goes through the router, the same path as the Close label.
        router.close()
    }

    /**
     * Back handling is delegated to the router, and its result is returned unchanged.
     */
    override fun onBackPressed(): Boolean = router.closeChild()

// endregion Container.Closeable & Content
}
