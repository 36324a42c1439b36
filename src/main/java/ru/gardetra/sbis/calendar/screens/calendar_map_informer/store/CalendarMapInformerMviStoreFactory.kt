/*
 * Builds the map informer store from injected values. The initial State comes from the injected
 * marker UUID, date and person UUID and has no activities. The executor gets both use cases and
 * the map view model, and the reducer is the shared CalendarMapInformerMviReducer object. The
 * bootstrapper dispatches Action.Init when the store starts, and the given stateKeeper is passed
 * through to the store factory.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain.LoadInformerDataUseCase
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.create

/**
 * Фабрика store информера календаря по карте. Имена идентификаторов - ключи аргументов
 * [ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment].
 */
internal class CalendarMapInformerMviStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    @param:Named("selected_marker_uuid") private val markerUuid: UUID,
    private val date: LocalDate,
    @param:Named("person_uuid") private val personUuid: UUID,
    private val loadInformerDataUseCase: LoadInformerDataUseCase,
    private val getLastActivityFilterUseCase: GetLastActivityFilterUseCase,
    private val mapViewModel: CalendarMapViewModel
) {

    /**
     * Each call builds a new store and wraps it in an anonymous object that implements
     * CalendarMapInformerMviStore by delegating every Store member to it. executorFactory is a
     * lambda, so the executor is created when the store asks for it, not when create runs.
     */
    fun create(stateKeeper: StateKeeper): CalendarMapInformerMviStore =
        object : CalendarMapInformerMviStore,
            Store<CalendarMapInformerMviStore.Intent, CalendarMapInformerMviStore.State, CalendarMapInformerMviStore.Label> by AndroidStoreFactory(storeFactory).create(
                stateKeeper = stateKeeper,
                name = "CalendarMapInformerMviStore",
                autoInit = true,
                initialState = CalendarMapInformerMviStore.State(markerUuid, date, personUuid),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = {
                    CalendarMapInformerMviExecutor(loadInformerDataUseCase, getLastActivityFilterUseCase, mapViewModel)
                },
                reducer = CalendarMapInformerMviReducer
            ) {}
}
