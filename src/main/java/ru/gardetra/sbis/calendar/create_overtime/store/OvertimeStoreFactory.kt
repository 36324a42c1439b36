/*
 * Builds the overtime store by delegating the OvertimeStore interface to a store made through
 * AndroidStoreFactory. The initial state comes from the injected document, with its period derived
 * from the document's dates, unless the state keeper holds a saved state under the key, which then
 * takes precedence. The bootstrapper dispatches Init to an executor built from the injected
 * dependencies, and messages go through OvertimeReducer.
 */
package ru.gardetra.sbis.calendar.create_overtime.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeAnalytics
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument

/**
 * Фабрика для создания хранилища.
 */
internal class OvertimeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val loginInterface: LoginInterface,
    private val overtimeDocument: OvertimeDocument,
    private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
    private val analytics: OvertimeAnalytics,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Создаёт хранилище OvertimeStore.
     */
    fun create(stateKeeper: StateKeeper): OvertimeStore =
        object : OvertimeStore,
            Store<OvertimeStore.Intent, OvertimeStore.State, OvertimeStore.Label>
            by AndroidStoreFactory(storeFactory).let({ factory ->
                val initialState = OvertimeStore.State(doc = overtimeDocument, selectDate = overtimeDocument.toPeriodDate())
                // Состояние восстанавливается из stateKeeper и сохраняется в него по имени класса состояния
                val stateKey = OvertimeStore.State::class.toString()
                // With autoInit set, the store runs its bootstrapper as soon as it is created, and
                // consume takes the saved state out of the keeper, so a restored state is used
                // only once.
                val store: Store<OvertimeStore.Intent, OvertimeStore.State, OvertimeStore.Label> = factory.create(
                    name = "OvertimeStore",
                    autoInit = true,
                    initialState = stateKeeper.consume(stateKey, OvertimeStore.State::class) ?: initialState,
                    bootstrapper = SimpleBootstrapper(OvertimeStoreAction.Init),
                    executorFactory = {
                        OvertimeExecutor(
                            loginInterface = loginInterface,
                            loadEmployeePositionsUseCase = loadEmployeePositionsUseCase,
                            analytics = analytics,
                            resourceProvider = resourceProvider
                        )
                    },
                    reducer = OvertimeReducer
                )
                // The lambda reads the store's state only when the keeper saves, so the latest
                // state is stored under the same key consumed above.
                stateKeeper.register(stateKey) { store.state }
                // The anonymous object forwards every Store call to this instance through
                // delegation and adds no behaviour of its own.
                store
            }) {}
}
