package ru.gardetra.sbis.disk.folder_menu.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.disk.domain.use_case.DiskFolderDataUseCases
import ru.gardetra.sbis.disk.folder_menu.ui.DiskFolderMenuArgs

/**
 * Фабрика стора меню папки Диска.
 *
 * @property storeFactory фабрика сторов.
 * @property folderDataUseCases use-cases для работы с данными папки.
 */
internal class DiskFolderMenuStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val folderDataUseCases: DiskFolderDataUseCases
) {

    /**
     * Создать стор меню папки.
     *
     * @param stateKeeper объект для сохранения стейта.
     * @param args аргументы меню папки.
     */
    fun create(
        stateKeeper: StateKeeper,
        args: DiskFolderMenuArgs
    ): Store<DiskFolderMenuIntent, DiskFolderMenuState, DiskFolderMenuLabel> {
        // Стейт восстанавливается и сохраняется по ключу, построенному из класса стейта.
        val stateKey = DiskFolderMenuState::class.toString()
        val store = storeFactory.create(
            name = "DiskFolderMenuStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, DiskFolderMenuState::class) ?: DiskFolderMenuState(),
            bootstrapper = SimpleBootstrapper(DiskFolderMenuAction.LoadFolderData),
            executorFactory = { DiskFolderMenuExecutor(args, folderDataUseCases) },
            reducer = DiskFolderMenuReducer()
        )
        stateKeeper.register(stateKey) { store.state }
        return store
    }
}
