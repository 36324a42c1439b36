package ru.gardetra.sbis.employee.employee_register.features.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.create
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope

/**
 * Фабрика создания хранилища экрана контейнера
 */
@ExcludeFromCoverageGenerated
@EmployeesHostFragmentScope
internal class EmployeesHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val repository: EmployeesRepository,
    internal val networkUtils: NetworkUtils,
    internal val appLifecycleTracker: AppLifecycleTracker
) {

    /**
     * Создание главного хранилища.
     * @param stateKeeper - хранитель состояний
     */
    fun create(
        stateKeeper: StateKeeper
    ): EmployeesHostStore = object :
        EmployeesHostStore,
        Store<Intent, State, Label> by storeFactory.create(
            name = EmployeesHostStore::class.java.name,
            autoInit = true,
            initialState = State(),
            bootstrapper = SimpleBootstrapper(
                Action.LoadFiltersAndOpenRoot,
                Action.CheckNetworkConnectionAndShowNotificationIfNoConnection,
                Action.SubscribeToControllerEvents,
                Action.SubscribeOnAppForegroundEvents
            ),
            executorFactory = {
                Executor(
                    repository = repository,
                    networkUtils = networkUtils,
                    appLifecycleTracker = appLifecycleTracker
                )
            },
            reducer = Reducer(),
            stateKeeper = stateKeeper
        ) {
        // Reads the store's current state synchronously, so the answer follows the last reducer
        // result. The state keeper saves the whole State, so a state brought back through it
        // restores this flag too.
        override fun onBackPressedIsEnabled(): Boolean = state.onBackPressedIsEnabled
    }
}
