/*
 * Builds the salary master-detail host store by passing the injected person UUID, open arguments,
 * fragment and repository into a store created through the MVIKotlin store factory. The initial
 * state is either restored from the state keeper or built fresh. The executor receives the
 * repository, and a generic reducer applies messages. The store then registers its live state for
 * saving under the same key it was restored from.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di.SalaryMasterDetailScope
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryRepository

/**
 * Фабрика хранилища данных для [SalaryMasterDetailHostStore].
 */
@ExcludeFromCoverageGenerated
@SalaryMasterDetailScope
class SalaryMasterDetailHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val openArgs: FragmentOpenArgs,
    private val fragment: SalaryMasterDetailHostFragment,
    private val personUUID: UUID,
    private val repository: SalaryRepository
) {

    /**
     * Создает новый экземпляр [SalaryMasterDetailHostStore].
     *
     * @param stateKeeper хранитель состояния, используемый для сохранения и восстановления состояния.
     * @return новый экземпляр [SalaryMasterDetailHostStore].
     */
    fun create(stateKeeper: StateKeeper): SalaryMasterDetailHostStore = SalaryMasterDetailHostStoreImpl(
        storeFactory = storeFactory,
        stateKeeper = stateKeeper,
        personUUID = personUUID,
        openArgs = openArgs,
        fragment = fragment,
        repository = repository
    )

    /**
     * Delegates the whole Store contract to the created store, and autoInit starts it at
     * construction. A fresh state enables swipe-back only when the open arguments allow it and the
     * fragment is not on a tablet. For example, swipeBackEnabled true on a tablet gives false.
     */
    @ExcludeFromCoverageGenerated
    class SalaryMasterDetailHostStoreImpl(
        storeFactory: StoreFactory,
        stateKeeper: StateKeeper,
        personUUID: UUID,
        openArgs: FragmentOpenArgs,
        fragment: SalaryMasterDetailHostFragment,
        repository: SalaryRepository
    ) : SalaryMasterDetailHostStore, Store<Intent, State, Label> by storeFactory.create(
        name = SalaryMasterDetailHostStore::class.java.name,
        autoInit = true,
        // Сохранённое состояние имеет приоритет над начальным
        initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(
            personUUID = personUUID,
            swipeBackIsEnabled = openArgs.swipeBackEnabled && !fragment.isTablet()
        ),
        bootstrapper = SimpleBootstrapper(),
        executorFactory = { SalaryMasterDetailExecutor(repository) },
        reducer = SimpleReducer()
    ).apply({
        // The key must match the one passed to consume, or a saved state is never found and a
        // fresh state is used instead. The lambda reads state only when saving, so it captures the
        // latest state rather than the initial one.
        stateKeeper.register(State::class.toString()) { this.state }
    })
}
