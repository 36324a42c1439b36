/*
 * Builds the payslip host store with no bootstrapper and no labels. The executor forwards each
 * intent unchanged as a message, and the reducer copies the new value into the state. The state is
 * restored from the state keeper and registered there under a key taken from the State class.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.sbis.motivation_screens.features.common.show_more.ShowMoreStatus
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType
import ru.gardetra.sbis.motivation_screens.features.payslip.host.store.PayslipHostStore.Intent
import ru.gardetra.sbis.motivation_screens.features.payslip.host.store.PayslipHostStore.State
import ru.gardetra.sbis.mvi_extension.SimpleExecutor

/**
 * Фабрика [PayslipHostStore].
 *
 * @param initialSettlementType тип расчёта, с которым стор создаётся без сохранённого состояния
 */
internal class PayslipHostStoreFactory(
    private val storeFactory: StoreFactory,
    private val initialSettlementType: SettlementType
) {

    /**
     * Создать стор, восстановив состояние из [stateKeeper], и зарегистрировать его сохранение.
     */
    fun create(stateKeeper: StateKeeper): PayslipHostStore {
        val stateKey = State::class.toString()
        // In these type arguments, intents double as messages, and there are no actions or labels.
        // Without saved state, the store starts with initialSettlementType and the "show more"
        // block CLOSED.
        val store = storeFactory.create<Intent, Nothing, Intent, State, Nothing>(
            name = "PayslipHostStore",
            initialState = stateKeeper.consume(stateKey, State::class)
                ?: State(initialSettlementType, ShowMoreStatus.CLOSED),
            executorFactory = { PayslipHostExecutor() },
            reducer = PayslipHostReducer
        )
        // Registration comes after create so the supplier can read store.state at save time.
        stateKeeper.register(stateKey) { store.state }
        // Delegation gives the generic store the PayslipHostStore type, including its
        // changeSettlementType and changeShowMoreStatus helpers.
        return object : PayslipHostStore, Store<Intent, State, Nothing> by store {}
    }

    /** Передаёт каждое намерение в редьюсер. */
    private class PayslipHostExecutor : SimpleExecutor<Intent, Nothing, State, Intent, Nothing>() {
        override fun executeIntent(intent: Intent, getState: () -> State) {
            // The state is not consulted: every intent reaches the reducer as it is.
            dispatch(intent)
        }
    }

    /** Применяет намерение к состоянию. */
    private object PayslipHostReducer : Reducer<State, Intent> {
        /**
         * The when is exhaustive over the sealed Intent, so adding an intent fails to compile
         * until it gets a branch here. Each branch changes one field and keeps the other.
         */
        override fun State.reduce(msg: Intent): State = when (msg) {
            is Intent.ChangeSettlementType -> copy(settlementType = msg.settlementType)
            is Intent.ChangeShowMoreStatus -> copy(showMoreStatus = msg.showMoreStatus)
        }
    }
}
