package ru.gardetra.sbis.calendar.screens.calendar_map.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.LoadMarkersUseCase
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.SubscribeAddActivityCallbackUseCase
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.create

/**
 * Фабрика для создания MVI store.
 *
 * @param storeFactory             фабрика, через которую создается store.
 * @param loadDaysDataInteractor   интерактор ленты дней.
 * @param loadMarkersUseCase       сценарий подгрузки данных активностей для маркеров на карте.
 * @param personUuid               идентификатор профиля, для которого открыт календарь.
 * @param getCurrentUserUuidUseCase сценарий получения идентификатора пользователя.
 * @param hostViewModel            вью-модель хост-экрана календаря.
 * @param getLastActivityFilterUseCase сценарий получения последнего сохраненного фильтра активностей.
 * @param trackingActivityHelperWrapper вспомогательный класс для начала/остановки трекинга активности.
 * @param subscribeAddActivityCallbackUseCase сценарий подписки на открытие создания активностей.
 * @param mapViewModel        вью-модель экрана карты.
 */
internal class CalendarMapMviStoreFactory @Inject constructor(
        private val storeFactory: StoreFactory,
        private val loadDaysDataInteractor: LoadDaysDataInteractor,
        private val loadMarkersUseCase: LoadMarkersUseCase,
        private val personUuid: UUID?,
        private val getCurrentUserUuidUseCase: GetCurrentUserUuidUseCase,
        private val hostViewModel: CalendarHostViewModel,
        private val getLastActivityFilterUseCase: GetLastActivityFilterUseCase,
        private val trackingActivityHelperWrapper: TrackingActivityHelperWrapper,
        private val subscribeAddActivityCallbackUseCase: SubscribeAddActivityCallbackUseCase,
        private val mapViewModel: CalendarMapViewModel
) {
    /**
     * Builds a new store on every call, while all stores from one factory share the injected
     * dependencies. With autoInit = true the store initializes on creation, so the bootstrapper
     * dispatches Action.Init before the caller gets the store. The anonymous object forwards every
     * Store member to the created store and adds only the CalendarMapMviStore type. Its body is
     * empty, so CalendarMapMviStore cannot declare abstract members of its own. The state starts
     * from State defaults. The executor is built by a lambda because the store invokes the factory
     * itself. personUuid is passed on as is, null included.
     */
    fun create(stateKeeper: StateKeeper): CalendarMapMviStore =
        object : CalendarMapMviStore,
            Store<CalendarMapMviStore.Intent, CalendarMapMviStore.State, CalendarMapMviStore.Label> by AndroidStoreFactory(storeFactory).create(
                stateKeeper = stateKeeper,
                name = "CalendarMapMviStore",
                autoInit = true,
                initialState = CalendarMapMviStore.State(),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = {
                    CalendarMapMviExecutor(
                        loadDaysDataInteractor,
                        loadMarkersUseCase,
                        personUuid,
                        getCurrentUserUuidUseCase,
                        hostViewModel,
                        getLastActivityFilterUseCase,
                        trackingActivityHelperWrapper,
                        subscribeAddActivityCallbackUseCase,
                        mapViewModel
                    )
                },
                reducer = CalendarMapMviReducer
            ) {}
}
