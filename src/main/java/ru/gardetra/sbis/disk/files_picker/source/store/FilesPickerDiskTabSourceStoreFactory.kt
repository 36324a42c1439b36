/*
 * Builds the disk tab store on MVIKotlin's store factory. The initial state comes from the state
 * keeper when a saved copy exists; otherwise it is an empty selection with company-disk permission
 * still null. On start, the bootstrapper dispatches two actions, first subscribing to the list
 * components and then restoring the selected files. The executor handles these actions using the
 * five list components and the selection limit, and the reducer turns its messages into state. The
 * finished store then registers its state with the keeper so it can be restored later.
 */
package ru.gardetra.sbis.disk.files_picker.source.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent

/**
 * Фабрика создания стора.
 */
internal class FilesPickerDiskTabSourceStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
) {

    /**
     * The object delegates every Store member to the created store so that it satisfies the module
     * interface. Saving and restoring stay paired because register and consume use the same
     * class-string key.
     */
    fun create(
        stateKeeper: StateKeeper,
        recentComponent: DefAttachmentListComponent,
        favoritesComponent: DefAttachmentListComponent,
        myDiskComponent: DefAttachmentListComponent,
        companyDiskComponent: DefAttachmentListComponent,
        bufferComponent: BufferListComponent,
        maxSelectionFiles: Int,
    ): FilesPickerDiskTabSourceStore =
        object : FilesPickerDiskTabSourceStore, Store<Unit, FilesPickerDiskTabSourceState, Unit> by storeFactory.create(
            name = FilesPickerDiskTabSourceStore::class.simpleName,
            autoInit = true,
            // Восстанавливаем сохранённое состояние, если оно есть
            initialState = stateKeeper.consume(
                FilesPickerDiskTabSourceState::class.toString(),
                FilesPickerDiskTabSourceState::class,
            ) ?: FilesPickerDiskTabSourceState(
                selectedFiles = emptyList(),
                isCompanyDiskAllowed = null,
            ),
            bootstrapper = SimpleBootstrapper(
                FilesPickerDiskTabSourceAction.SubscribeOnListComponents,
                FilesPickerDiskTabSourceAction.RestoreSelectedFiles,
            ),
            executorFactory = {
                FilesPickerDiskTabSourceExecutor(
                    recentComponent,
                    favoritesComponent,
                    myDiskComponent,
                    companyDiskComponent,
                    bufferComponent,
                    maxSelectionFiles,
                )
            },
            reducer = FilesPickerDiskTabSourceReducer(),
        ) {}.also { store ->
            stateKeeper.register(FilesPickerDiskTabSourceState::class.toString(), store::state)
        }
}
