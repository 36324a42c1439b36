/*
 * Builds the disk buffer store from a StoreFactory and ties its state to a StateKeeper. create
 * restores a saved state or builds a fresh one, then wires in the executor and reducer. It also
 * has the bootstrapper send Initialize. It then registers the state for saving and returns the
 * store under the DiskBufferStore type.
 */
package ru.gardetra.sbis.disk.buffer.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferAction
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferIntent
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferMessage
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferState
import ru.gardetra.sbis.disk.decl.buffer.DiskBufferConfig
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager

/**
 * Хранилище логики управления Диск.Облаком в кастомном буфере.
 */
internal interface DiskBufferStore : Store<DiskBufferIntent, DiskBufferState, Unit> {

    /**
     * Фабрика для создания хранилища [DiskBufferStore].
     *
     * @property storeFactory фабрика хранилища.
     * @property addingFilesNotificationsManager Управлении уведомления о загрузке файлов в облако.
     */
    class Factory @Inject constructor(
        private val storeFactory: StoreFactory,
        internal val addingFilesNotificationsManager: AddingFilesNotificationsManager?
    ) {
        /**
         * Конструирует хранилище [DiskBufferStore].
         */
        fun create(
            stateKeeper: StateKeeper,
            listComponent: BufferListComponent,
            config: DiskBufferConfig
        ): DiskBufferStore {
            // Состояние восстанавливается из StateKeeper и сохраняется в нём под тем же ключом.
            val key = DiskBufferState::class.toString()
            val store = storeFactory.create<DiskBufferIntent, DiskBufferAction, DiskBufferMessage, DiskBufferState, Unit>(
                name = DiskBufferStore::class.java.simpleName,
                initialState = stateKeeper.consume(key, DiskBufferState::class)
                    ?: DiskBufferState(config = config, isCanAttach = false),
                bootstrapper = SimpleBootstrapper(DiskBufferAction.Initialize),
                executorFactory = {
                    DiskBufferExecutor(
                        listComponent = listComponent,
                        addingFilesNotificationsManager = addingFilesNotificationsManager
                    )
                },
                reducer = DiskBufferReducer()
            )

            // The supplier reads store.state at save time, so the latest state is saved, not the
            // one from creation.
            stateKeeper.register(key) { store.state }
            // Delegation forwards every Store call to the created store.
            return object : DiskBufferStore, Store<DiskBufferIntent, DiskBufferState, Unit> by store {}
        }
    }
}
