/*
 * Builds the registration store as a delegate over an MVIKotlin store created with autoInit. Its
 * first state is the one restored from the StateKeeper, or a blank RegistrationState if none was
 * saved. The bootstrapper dispatches a single Run action carrying the use case. Each call of the
 * executor factory lambda makes a new RegistrationExecutor from the interactor and the possibly
 * null crypto component, and RegistrationReducer applies Keep messages. Once the store exists, it
 * registers a supplier so the StateKeeper can later save its current state.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.mvi_utils.StateSupplier
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationInteractor
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase

/**
 * Фабрика для создания [RegistrationStore].
 *
 * @property storeFactory [StoreFactory].
 * @property useCase Бизнес-логика регистрации.
 * @property interactor Основные сценарии регистрации.
 * @property cryptoOperationComponent [CryptoOperationComponent]
 */
internal class RegistrationStoreFactory @Inject constructor(
        private val storeFactory: StoreFactory,
        private val useCase: RegistrationUseCase,
        private val interactor: RegistrationInteractor,
        private val cryptoOperationComponent: CryptoOperationComponent?
) {

    /**
     * Создаёт [RegistrationStore].
     */
    fun create(stateKeeper: StateKeeper): RegistrationStore = RegistrationStoreImpl(
            factory = this,
            stateKeeper = stateKeeper,
            name = "RegistrationStore",
            initialState = RegistrationState(),
            bootstrapper = SimpleBootstrapper(RegistrationAction.Run(useCase)),
            executorFactory = { RegistrationExecutor(interactor, cryptoOperationComponent) },
            reducer = RegistrationReducer(),
            stateSupplier = StateSupplier()
    )

    /**
     * [RegistrationStore] реализация.
     *
     * @property factory [RegistrationStoreFactory].
     * @property stateKeeper [StateKeeper], для сохранения состояния.
     * @property name Идентификатор стора.
     * @property initialState Начальное состояние стора.
     * @property bootstrapper [SimpleBootstrapper].
     * @property executorFactory Функция создания [RegistrationExecutor].
     * @property reducer [RegistrationReducer].
     * @property stateSupplier [StateSupplier].
     */
    private class RegistrationStoreImpl(
            factory: RegistrationStoreFactory,
            stateKeeper: StateKeeper,
            name: String,
            initialState: RegistrationState,
            bootstrapper: SimpleBootstrapper<RegistrationAction.Run>,
            executorFactory: () -> RegistrationExecutor,
            reducer: RegistrationReducer,
            stateSupplier: StateSupplier<RegistrationState>
    ) : RegistrationStore, Store<RegistrationIntent, RegistrationState, RegistrationLabel> by
    factory.storeFactory.create(
            name = name,
            autoInit = true,
            initialState = stateKeeper.consume(
                    RegistrationState::class.toString(),
                    RegistrationState::class
            ) ?: initialState,
            bootstrapper = bootstrapper,
            executorFactory = executorFactory,
            reducer = reducer
    ) {
        // The delegate is built before this block runs, so by now the restored state has been
        // consumed and, with autoInit, the store is already initialized; registering here only
        // tells the StateKeeper how to produce the state when it saves.
        init {
            // state is read from the delegate each time the lambda runs, so the saved value is the
            // state at save time, passed through stateSupplier. The key string, for example "class
            // ru.gardetra.sbis.e_signatures.registration.mvi.RegistrationState", must stay
            // identical to the one given to consume, or a saved state is never found on restore.
            stateKeeper.register(RegistrationState::class.toString()) { stateSupplier(state) }
        }
    }
}
