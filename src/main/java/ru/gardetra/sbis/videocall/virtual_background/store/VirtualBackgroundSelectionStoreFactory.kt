package ru.gardetra.sbis.videocall.virtual_background.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundSelectionInteractor

/**
 * Фабрика [VirtualBackgroundSelectionStore].
 *
 * @property storeFactory Фабрика сторов mvikotlin.
 * @property interactor Интерактор выбора фона.
 */
internal class VirtualBackgroundSelectionStoreFactory(
    private val storeFactory: StoreFactory,
    private val interactor: VirtualBackgroundSelectionInteractor,
) {

    /**
     * Создаёт стор; при старте он выполняет [Action.Initialize].
     *
     * @param stateKeeper хранитель состояний фрагмента (состояние экрана не сохраняется: фоны и
     * разрешения перечитываются при старте).
     */
    @Suppress("UNUSED_PARAMETER")
    fun create(stateKeeper: StateKeeper): VirtualBackgroundSelectionStore =
        object : VirtualBackgroundSelectionStore,
            Store<Intent, VirtualBackgroundSelectionStore.State, Label> by storeFactory.create(
                name = STORE_NAME,
                autoInit = true,
                initialState = VirtualBackgroundSelectionStore.State(),
                bootstrapper = SimpleBootstrapper(Action.Initialize),
                executorFactory = { Executor(interactor) },
                reducer = ReducerImpl(),
            ) {}

    private companion object {
        const val STORE_NAME = "VirtualBackgroundSelectionStore"
    }
}
