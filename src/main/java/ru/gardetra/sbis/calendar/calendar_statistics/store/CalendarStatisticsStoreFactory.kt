/*
 * Builds the calendar statistics MVI store by wrapping the injected StoreFactory in
 * AndroidStoreFactory. The starting state comes from the state keeper if one was saved, and
 * otherwise from the injected profile and owner UUIDs. StatisticsMviExecutor receives the injected
 * date, view type and loaders, and CalendarStatisticsReducer applies its results. Because autoInit
 * is true, the bootstrapper dispatches Action.Init as soon as the store is created.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Label
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.State
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadStatisticsInteractor
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadViolationsInteractor
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Every dependency is injected, so the two UUIDs are told apart by their Named qualifiers. Only
 * profileUuid may be null, and isActivity is passed to the executor as onlyActivityViableEvents.
 */
internal class CalendarStatisticsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val initialDate: LocalDate,
    private val initialViewType: ViewType,
    @param:Named("profile_uuid") private val profileUuid: UUID?,
    @param:Named("owner_uuid") private val ownerUuid: UUID,
    private val loadStatisticsInteractor: LoadStatisticsInteractor,
    private val loadViolationsInteractor: LoadViolationsInteractor,
    private val loadProfileAndStatusUseCase: LoadProfileAndStatusUseCase,
    private val isActivity: Boolean
) {

    /**
     * Returns an anonymous CalendarStatisticsStore that delegates every Store member to the
     * created store and adds only the state-keeper registration.
     */
    fun create(stateKeeper: StateKeeper): CalendarStatisticsStore {
        // The state is saved and restored through the state keeper under the state class name
        val stateKey = State::class.toString()
        // A restored State takes precedence over a fresh one, and a fresh State sets only
        // profileUuid and ownerUuid. The executorFactory lambda builds the executor only when the
        // store invokes it.
        return object : CalendarStatisticsStore, Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).create(
            name = "StatisticsMviStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class)
                ?: State(profileUuid = profileUuid, ownerUuid = ownerUuid),
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = {
                StatisticsMviExecutor(
                    initialDate = initialDate,
                    initialViewType = initialViewType,
                    onlyActivityViableEvents = isActivity,
                    loadStatisticsInteractor = loadStatisticsInteractor,
                    loadViolationsInteractor = loadViolationsInteractor,
                    loadProfileAndStatusUseCase = loadProfileAndStatusUseCase
                )
            },
            reducer = CalendarStatisticsReducer
        ) {
            init {
                // The supplier reads state when the keeper saves, so the latest state is kept
                // under the same key that consume reads on restore.
                stateKeeper.register(stateKey) { state }
            }
        }
    }
}
