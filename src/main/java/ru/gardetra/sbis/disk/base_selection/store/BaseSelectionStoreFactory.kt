package ru.gardetra.sbis.disk.base_selection.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject

/**
 * Фабрика создания стора выборки.
 */
class BaseSelectionStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
) {

    /**
     * Создать стор; состояние сохраняется в [stateKeeper]; загрузку запускает контроллер.
     */
    fun create(
        stateKeeper: StateKeeper,
        dataSource: BaseSelectionDataSource,
    ): Store<BaseSelectionIntent, BaseSelectionState, BaseSelectionLabel> =
        storeFactory.create(
            name = BaseSelectionStoreFactory::class.simpleName,
            autoInit = true,
            initialState = stateKeeper.consume(
                BaseSelectionState::class.toString(),
                BaseSelectionState::class,
            ) ?: BaseSelectionState(),
            executorFactory = { BaseSelectionExecutor(dataSource) },
            reducer = BaseSelectionReducer(),
        ).also { store ->
            stateKeeper.register(BaseSelectionState::class.toString(), store::state)
        }
}
