/*
 * Connects the disk tab's store with its four data sources (my disk, company disk, recent,
 * favorites) and with a view that is rebuilt for each view lifecycle of the fragment. At
 * construction it turns each source's selected files, company-disk permission, folder titles and
 * cancel callbacks into store intents, collected in the fragment's lifecycleScope. When a view
 * lifecycle is created, a binder renders the current state and then maps store states to view
 * models, view events to intents and labels to notifications, until that view lifecycle is
 * destroyed. Back presses go to the source of the open disk, and the disk is closed if that source
 * does not handle them.
 */
package ru.gardetra.sbis.disk.files_picker.host.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.design.files_picker.impl.utils.pushSelectionLimitNotification
import ru.gardetra.sbis.disk.files_picker.host.store.FilesPickerDiskTabHostStore
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostDiskState
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostIntent
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostLabel
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostState
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostMviView
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostViewEvent
import ru.gardetra.sbis.disk.files_picker.host.ui.mvi.FilesPickerDiskTabHostViewModel
import ru.gardetra.sbis.disk.files_picker.source.decl.FilesPickerDiskTabSourceController
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Контроллер экрана диска на вкладке выбора файлов.
 *
 * @param fragment фрагмент, к которому относится контроллер.
 * @param store [Store] диска на вкладке выбора файлов.
 * @param viewFactory фабрика [FilesPickerDiskTabHostMviView].
 * @param diskSourceController контроллер источников данных диска.
 */
internal class FilesPickerDiskTabHostController(
    private val fragment: Fragment,
    private val store: FilesPickerDiskTabHostStore,
    viewFactory: FilesPickerDiskTabHostMviView.Factory,
    private val diskSourceController: FilesPickerDiskTabSourceController
) {

    init {
        // These flows run in the fragment's lifecycleScope, not the view's, so the store keeps
        // receiving updates while no view exists, for example between view recreations.
        diskSourceController
            .selectedFiles
            .onEach { filesState ->
                store.accept(FilesPickerDiskTabHostIntent.UpdateDiskSelectedFiles(filesState))
            }
            .launchIn(fragment.lifecycleScope)

        diskSourceController
            .diskCompanyAllowedState
            .onEach { isCompanyDiskAllowed ->
                store.accept(FilesPickerDiskTabHostIntent.UpdateCompanyDiskPermissions(isCompanyDiskAllowed))
            }
            .launchIn(fragment.lifecycleScope)

        // Each folder-title emission is sent together with that source's title, read at the moment
        // of emission, so the store gets both values in one intent.
        diskSourceController
            .myDiskSource
            .currentFolderTitleState
            .onEach { folderTitle ->
                store.accept(
                    FilesPickerDiskTabHostIntent.AcceptMyDiskCurrentFolder(
                        folderTitle,
                        diskSourceController.myDiskSource.title
                    )
                )
            }
            .launchIn(fragment.lifecycleScope)

        diskSourceController
            .companyDiskSource
            .currentFolderTitleState
            .onEach { folderTitle ->
                store.accept(
                    FilesPickerDiskTabHostIntent.AcceptCompanyDiskCurrentFolder(
                        folderTitle,
                        diskSourceController.companyDiskSource.title
                    )
                )
            }
            .launchIn(fragment.lifecycleScope)

        diskSourceController
            .recentSource
            .currentFolderTitleState
            .onEach { folderTitle ->
                store.accept(
                    FilesPickerDiskTabHostIntent.AcceptRecentDiskCurrentFolder(
                        folderTitle,
                        diskSourceController.recentSource.title
                    )
                )
            }
            .launchIn(fragment.lifecycleScope)

        diskSourceController
            .favoritesSource
            .currentFolderTitleState
            .onEach { folderTitle ->
                store.accept(
                    FilesPickerDiskTabHostIntent.AcceptFavoritesDiskCurrentFolder(
                        folderTitle,
                        diskSourceController.favoritesSource.title
                    )
                )
            }
            .launchIn(fragment.lifecycleScope)

        // All four sources map cancel to the same CloseDisk intent, so the store does not learn
        // which disk was cancelled.
        diskSourceController
            .myDiskSource
            .setOnCancelListener {
                store.accept(FilesPickerDiskTabHostIntent.CloseDisk)
            }

        diskSourceController
            .companyDiskSource
            .setOnCancelListener {
                store.accept(FilesPickerDiskTabHostIntent.CloseDisk)
            }

        diskSourceController
            .recentSource
            .setOnCancelListener {
                store.accept(FilesPickerDiskTabHostIntent.CloseDisk)
            }

        diskSourceController
            .favoritesSource
            .setOnCancelListener {
                store.accept(FilesPickerDiskTabHostIntent.CloseDisk)
            }

        // Привязка view создаётся заново для каждого жизненного цикла view фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // One observer is added per view lifecycle owner. It binds on ON_CREATE and
                // unregisters itself on ON_DESTROY; all other events are ignored.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // At this point the view lifecycle exists, so the fragment's view has
                        // already been created and requireView returns the view for this
                        // lifecycle.
                        val view = viewFactory(fragment.requireView())
                        bind {
                            // The current state is rendered right away, before the binder starts
                            // collecting, so the new view is filled as soon as it is created.
                            view.render(mapViewModel(store.state))
                            store.states.map { mapViewModel(it) } bindTo view
                            view.events.map { viewEventToIntent(it) } bindTo store
                            store.labels bindTo { handleLabel(it) }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // A new view lifecycle gets a fresh observer from the LiveData callback,
                        // so this one is removed once its lifecycle ends.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The when covers the only label handled here. The notification is built from the fragment's
     * resources and the limit carried in the label.
     */
    private fun handleLabel(label: FilesPickerDiskTabHostLabel): Unit = when (label) {
        is FilesPickerDiskTabHostLabel.ShowSelectionLimitMessage ->
            pushSelectionLimitNotification(fragment.resources, label.limit)
    }

    /**
     * A null diskState means no disk is open and maps to the folder list; each other value maps to
     * the screen of that disk. Company disk visibility defaults to true while permission is
     * unknown. For example, a state with diskState null and isCompanyDiskAllowed null gives
     * ViewFolders(isCompanyDiskVisible = true), while isCompanyDiskAllowed false hides it.
     */
    private fun mapViewModel(state: FilesPickerDiskTabHostState): FilesPickerDiskTabHostViewModel = with(state) {
        when (diskState) {
            null -> FilesPickerDiskTabHostViewModel.ViewFolders(
                isCompanyDiskVisible = isCompanyDiskAllowed ?: true
            )
            FilesPickerDiskTabHostDiskState.MY_DISK -> FilesPickerDiskTabHostViewModel.ViewMyDisk
            FilesPickerDiskTabHostDiskState.COMPANY_DISK -> FilesPickerDiskTabHostViewModel.ViewCompanyDisk
            FilesPickerDiskTabHostDiskState.RECENT -> FilesPickerDiskTabHostViewModel.ViewRecent
            FilesPickerDiskTabHostDiskState.FAVORITES -> FilesPickerDiskTabHostViewModel.ViewFavorites
        }
    }

    /**
     * Each folder click becomes an open intent carrying the matching source's title, read from the
     * controller at click time.
     */
    private fun viewEventToIntent(event: FilesPickerDiskTabHostViewEvent): FilesPickerDiskTabHostIntent {
        return when (event) {
            is FilesPickerDiskTabHostViewEvent.OnMyDiskFolderClick ->
                FilesPickerDiskTabHostIntent.OpenMyDisk(diskSourceController.myDiskSource.title)

            is FilesPickerDiskTabHostViewEvent.OnCompanyDiskFolderClick ->
                FilesPickerDiskTabHostIntent.OpenCompanyDisk(diskSourceController.companyDiskSource.title)

            is FilesPickerDiskTabHostViewEvent.OnRecentFolderClick ->
                FilesPickerDiskTabHostIntent.OpenRecent(diskSourceController.recentSource.title)

            is FilesPickerDiskTabHostViewEvent.OnFavoritesFolderClick ->
                FilesPickerDiskTabHostIntent.OpenFavorites(diskSourceController.favoritesSource.title)
        }
    }

    /**
     * Обработать событие нажатия на кнопку назад с фрагмента.
     * @return `true`, если событие было обработано, в обратном случае - `false`.
     */
    fun onBackPressed(): Boolean {
        // With no disk open there is nothing to go back from inside the tab, so false is returned
        // and the caller's back handling proceeds.
        val diskState = store.state.diskState ?: return false
        // The open disk's source gets the first chance to handle back. For example, with diskState
        // MY_DISK, if myDiskSource.onBackPressed() returns false, CloseDisk is sent to the store.
        val isBackPressedHandled = when (diskState) {
            FilesPickerDiskTabHostDiskState.MY_DISK -> diskSourceController.myDiskSource.onBackPressed()
            FilesPickerDiskTabHostDiskState.COMPANY_DISK -> diskSourceController.companyDiskSource.onBackPressed()
            FilesPickerDiskTabHostDiskState.RECENT -> diskSourceController.recentSource.onBackPressed()
            FilesPickerDiskTabHostDiskState.FAVORITES -> diskSourceController.favoritesSource.onBackPressed()
        }
        if (!isBackPressedHandled) {
            store.accept(FilesPickerDiskTabHostIntent.CloseDisk)
        }
        // True is returned whenever a disk was open, whether the source handled the press or the
        // disk was closed.
        return true
    }
}
