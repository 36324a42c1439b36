package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject

/**
 * Фабрика хранилища состояния экрана оценки.
 *
 * @property storeFactory фабрика.
 * @property rateExecutorFactory фабрика исполнителя логики.
 */
class RateStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val rateExecutorFactory: () -> RateExecutor
) {

    /**
     * Создать [RateStore].
     */
    fun create(): RateStore =
        object : RateStore,
            Store<RateStore.Intent, RateStore.State, RateStore.Label> by storeFactory.create(
                name = "RATE_STORE_NAME",
                autoInit = true,
                initialState = RateStore.State(),
                bootstrapper = SimpleBootstrapper<RateStore.Action>(),
                executorFactory = rateExecutorFactory,
                reducer = RateReducer()
            ) {}
}
