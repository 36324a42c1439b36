package ru.gardetra.sbis.login.screens.reg.select_org.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика стора экрана выбора организации. Сохраняет состояние стора через [StateKeeper].
 *
 * @property storeFactory фабрика для создания mvi стора
 * @property executor исполнитель бизнес логики для создаваемого стора
 */
internal class SelectOrgStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /**
     * Создание стора.
     */
    fun create(stateKeeper: StateKeeper): SelectOrgStore =
        object : SelectOrgStore, Store<SelectOrgStore.Intent, SelectOrgStore.State, SelectOrgStore.Label> by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(
                SelectOrgStore.State::class.toString(),
                SelectOrgStore.State::class
            ) ?: SelectOrgStore.State(),
            executorFactory = { executor },
            reducer = ReducerImpl()
        ) {}.also {
            // Uses the same key as the consume call above, so the state saved here is the state
            // restored on recreation. The lambda reads the store's current state at save time, not
            // the state at creation.
            stateKeeper.register(SelectOrgStore.State::class.toString()) {
                it.state
            }
        }

    private companion object {

        /**
         * Название стора.
         */
        const val NAME = "SELECT_ORG_STORE_NAME"
    }
}
