/*
 * Builds the MVIKotlin store that loads and holds an employee's violation counters. The fresh
 * state carries the block configuration, and a bootstrapper dispatches a load action for the
 * person. The executor gets the counters provider and network check, and the reducer applies each
 * UpdateCountersMessage to the current state. State saved earlier is restored from the StateKeeper
 * when present, and the live state is registered to be saved later.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.employee_common.common_sections.violation.di.ViolationScope
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration
import java.util.UUID
import javax.inject.Inject

/**
 * Фабрика [ViolationStore].
 *
 * @param storeFactory          Фабрика создания MVI стора.
 * @param countersProvider      Провайдер счётчиков нарушений.
 * @param personUUID            Идентификатор персоны.
 * @param networkUtils          Проверка подключения к сети.
 * @param configuration         Конфигурация блока нарушений.
 */
@ExcludeFromCoverageGenerated
@ViolationScope
internal class ViolationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val countersProvider: ViolationCountersProvider,
    private val personUUID: UUID,
    private val networkUtils: NetworkUtils,
    private val configuration: ViolationConfiguration,
) {

    /**
     * Создание стора [ViolationStore].
     */
    fun create(stateKeeper: StateKeeper): ViolationStore {
        val name = ViolationStore::class.java.simpleName
        val initState = State(
            configuration = configuration
        )
        // With autoInit = true, this load action runs as soon as the store is created, even when
        // the state was restored.
        val bootstrapper = SimpleBootstrapper(LoadCountersAction(personUUID))
        // Only UpdateCountersMessage reaches the reducer. It overwrites availability and both
        // counts and keeps the other State fields.
        val reducer = Reducer<State, UpdateCountersMessage> { message -> message.reduce(this) }

        // Состояние сохраняется и восстанавливается по ключу на основе класса состояния.
        val key = State::class.toString()
        // Returns null when nothing was saved under this key, and then the fresh initState is
        // used.
        val restoredState = stateKeeper.consume(key, State::class)

        val store = storeFactory.create(
            name = name,
            autoInit = true,
            initialState = restoredState ?: initState,
            bootstrapper = bootstrapper,
            executorFactory = { ExecutorImpl(countersProvider, networkUtils) },
            reducer = reducer
        )
        // Uses the same key as consume, so a later restore finds this state. The lambda reads
        // store.state at save time, so the latest state is kept.
        stateKeeper.register(key) { store.state }
        // Every Store member is delegated to the created store, so the plain store can be returned
        // as ViolationStore.
        return object : ViolationStore, Store<HandleClickOnBlockIntent, State, Label> by store {}
    }
}
