/*
 * Builds the payslip content store on top of an MVIKotlin StoreFactory, using a generic
 * bootstrapper, executor and reducer. Intents therefore only publish labels. The state is restored
 * from the fragment's StateKeeper or built from the person UUID and payslip month, and it is
 * registered back for saving. The filters it exposes mix this state with the host store's
 * settlement type and show-more status.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_common.mvi.executor.DefaultExecutor
import ru.gardetra.sbis.motivation_common.mvi.executor.SimpleExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.payslip.content.HostStoreProvider
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.PayslipFilter
import ru.gardetra.sbis.motivation_screens.features.payslip.host.store.PayslipHostStore

/**
 * Фабрика для создания [PayslipStore]
 */
class PayslipStoreFactory @Inject constructor(
    private val fragment: PayslipFragment,
    private val storeFactory: StoreFactory,
    private val openArgs: FragmentOpenArgs,
    private val monthOfPayslip: Date,
    private val personUUID: UUID,
    hostStoreProvider: HostStoreProvider
) {
    /**
     * Resolved once, when the factory is constructed, from the fragment. Every store created by
     * this factory shares this host store.
     */
    private val hostStore: PayslipHostStore = hostStoreProvider.findHostStore(fragment)

    /**
     * @param stateKeeper StateKeeper фрагмента
     * @return Экземпляр [PayslipStore] с восстановленным из StateKeeper состоянием
     */
    fun create(stateKeeper: StateKeeper): PayslipStore =
        PayslipStoreImpl(stateKeeper)

    /**
     * An inner class, so the delegated store can use the factory's fields. The store name includes
     * the month, which makes it differ between months. Restored state is taken from the
     * StateKeeper if present. Otherwise a new state is built from personUUID and the month, and
     * swipe-back is enabled only if the open args allow it and the device is not a tablet. For
     * example, if the args allow it but the device is a tablet, it is false.
     */
    private inner class PayslipStoreImpl(
        stateKeeper: StateKeeper
    ) : PayslipStore, Store<Intent, PayslipStore.State, Label> by storeFactory.create<
        Intent,
        BaseAction<DefaultExecutor<BaseMessage<PayslipStore.State, PayslipStore.State>, Label>>,
        BaseMessage<PayslipStore.State, PayslipStore.State>,
        PayslipStore.State,
        Label
    >(
        name = "${PayslipStore::class.java.name}.$monthOfPayslip",
        autoInit = true,
        initialState = stateKeeper.consume(
            key = PayslipStore.State::class.toString(),
            clazz = PayslipStore.State::class
        ) ?: PayslipStore.State(
            filter = PayslipFilter(
                personUUID = personUUID,
                month = monthOfPayslip
            ),
            swipeBackEnabled = openArgs.swipeBackEnabled && !fragment.isTablet()
        ),
        bootstrapper = SimpleBootstrapper(),
        executorFactory = { SimpleExecutor() },
        reducer = SimpleReducer()
    ) {

        // Recomputed on each read from the current state and host values, so it reflects
        // settlement type or show-more changes made by labels.
        private val filter: SalaryDetailsFilter
            get() = state.filter.toControllerFilter(
                settlementType = hostStore.state.settlementType,
                showMoreStatus = hostStore.state.showMoreStatus
            )

        init {
            // Uses the same key that was consumed in the constructor. The lambda reads state when
            // saving happens, so the latest state is what gets restored next time.
            stateKeeper.register(key = PayslipStore.State::class.toString()) { state }
        }

        // Both this and getEmptyFilter return the same freshly computed filter.
        override fun getCurrentFilter(): SalaryDetailsFilter = filter

        override fun getEmptyFilter(): SalaryDetailsFilter = filter
    }
}
