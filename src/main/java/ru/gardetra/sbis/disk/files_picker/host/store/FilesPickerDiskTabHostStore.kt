/*
 * Builds the host store by wiring the executor and reducer through the injected StoreFactory. It
 * restores a previously saved state from the StateKeeper when one exists. It then registers the
 * live state so that it is saved again later. The returned object only forwards to the created
 * store and adds no behaviour.
 */
package ru.gardetra.sbis.disk.files_picker.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.disk.files_picker.FilesPickerDiskTabFeature
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostIntent
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostLabel
import ru.gardetra.sbis.disk.files_picker.host.store.units.FilesPickerDiskTabHostState

/**
 * Store хоста для вкладки СБИС.Диск.
 *
 */
internal interface FilesPickerDiskTabHostStore :
    Store<FilesPickerDiskTabHostIntent, FilesPickerDiskTabHostState, FilesPickerDiskTabHostLabel> {

    /**
     * Фабрика для создания [FilesPickerDiskTabHostStore].
     *
     * @property storeFactory Фабрика формирования Store в MVI.
     *
     */
    class Factory @Inject constructor(
        private val storeFactory: StoreFactory,
    ) {
        /**
         * Создает Store для вкладки СБИС.Диск.
         *
         * @param stateKeeper Хранитель состояния Store.
         * @param tabFeature Фича вкладки СБИС.Диск.
         *
         * @see FilesPickerDiskTabHostState
         */
        fun create(
            stateKeeper: StateKeeper,
            tabFeature: FilesPickerDiskTabFeature,
        ): FilesPickerDiskTabHostStore {
            // Состояние сохраняется и восстанавливается через stateKeeper по ключу класса состояния.
            val stateKey = FilesPickerDiskTabHostState::class.toString()
            // autoInit starts the store immediately. With no saved state, the store starts with no
            // open section and the company disk not allowed, until an UpdateCompanyDiskPermissions
            // intent arrives.
            val store = storeFactory.create(
                name = FilesPickerDiskTabHostStore::class.java.simpleName,
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, FilesPickerDiskTabHostState::class)
                    ?: FilesPickerDiskTabHostState(null, false),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = {
                    FilesPickerDiskTabHostExecutor(
                        tabFeature = tabFeature,
                    )
                },
                reducer = FilesPickerDiskTabHostReducer()
            )
            // Registration has to follow creation because the supplier reads store.state; whatever
            // state is current when the keeper saves is what a later create call will consume.
            stateKeeper.register(stateKey) { store.state }
            // Delegation with "by store" lets the plain MVIKotlin store satisfy the
            // FilesPickerDiskTabHostStore interface without extra code.
            return object : FilesPickerDiskTabHostStore,
                Store<FilesPickerDiskTabHostIntent, FilesPickerDiskTabHostState, FilesPickerDiskTabHostLabel> by store {}
        }
    }
}
