package ru.gardetra.sbis.edo.timeline.rollback.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackAction
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackIntent
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackLabel
import ru.gardetra.sbis.mobile.docflow.generated.RollbackPhaseState

/**
 * Фабрика для создания стора отзыва документооборота.
 */
internal class RollbackStoreFactory(
    private val storeFactory: StoreFactory,
    private val executor: RollbackExecutor
) {

    /**
     * Создает стор.
     */
    fun create(): RollbackStore =
        object : RollbackStore, Store<RollbackIntent, RollbackPhaseState, RollbackLabel> by storeFactory.create(
            executorFactory = ::executor,
            bootstrapper = SimpleBootstrapper(RollbackAction.Start),
            initialState = RollbackPhaseState(),
            reducer = { newState -> newState }
        ) {}
}
