package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.service.generated.ListResult

/**
 * View-модель для виджета календаря.
 * @param loadDaysDataInteractor интерактор для загрузки данных по дням.
 */
abstract class CalendarWidgetViewModel<DATA>(
    val loadDaysDataInteractor: LoadDaysDataInteractor
) : ViewModel() {
    var profileUuid: UUID? = null
    /**
     * Defaults to the current date at construction; startRefreshingData loads around it until
     * scrollToDate replaces it.
     */
    private var _dateToScroll: LocalDate = LocalDate.now()

    private val _dataFlow: MutableStateFlow<Map<LocalDate, DATA>> = MutableStateFlow(emptyMap())
    val dataFlow: Flow<Map<LocalDate, DATA>> = _dataFlow

    /**
     * No replay or buffer, so emit suspends until collectors take the event, and an event with no
     * collector is lost.
     */
    private val _refreshFlow = MutableSharedFlow<Unit>()
    val refreshFlow: Flow<Unit> = _refreshFlow

    val dateToScroll: LocalDate
        get() = _dateToScroll

    init {
        // Both collections last as long as viewModelScope, and every interactor emission is merged
        // into the accumulated map.
        loadDaysDataInteractor
            .dataFlow
            .filterNotNull()
            .onEach { _dataFlow.value = createDaysData(it) }
            .launchIn(viewModelScope)

        loadDaysDataInteractor
            .subscribeDataPossiblyUpdatedEvent()
            .onEach { _refreshFlow.emit(Unit) }
            .launchIn(viewModelScope)
    }

    /**
     * Обрабатывает событие отключения view-модели.
     */
    override fun onCleared() {
        super.onCleared()
        CoroutineScope(Dispatchers.Main.immediate).launch {
            loadDaysDataInteractor.disposeSubscription()
        }
    }

    /**
     * Возобновляет подписку на сервис.
     */
    fun resumeSubscription() {
        viewModelScope.launch {
            loadDaysDataInteractor.resumeSubscription()
        }
    }

    /**
     * Изменяет дату, к которой следует проскролить виджет календаря.
     * @param date дата к которой следует проскролить содержимое виджета.
     */
    fun scrollToDate(date: LocalDate) {
        // Stored before refreshData so that a later startRefreshingData reloads around this date.
        _dateToScroll = date
        refreshData(date)
    }

    /**
     * Инициирует загрузку данных.
     * @param profileUuid идентификатор профиля.
     */
    fun startRefreshingData(profileUuid: UUID) {
        // Set before refreshData, which may read it.
        this.profileUuid = profileUuid
        refreshData(_dateToScroll)
    }

    /**
     * Приостанавливает подписку на сервис.
     */
    fun suspendSubscription() {
        viewModelScope.launch {
            loadDaysDataInteractor.suspendSubscription()
        }
    }

    /**
     * Инициирует обновление данных.
     * @param date дата относительно которой следует начать загрузку данных.
     */
    abstract fun refreshData(date: LocalDate)

    /**
     * Маппит список объектов с датой и данными.
     * @param result список объектов с датой и данными для маппинга.
     */
    abstract fun mapEventsData(result: List<GroupOfDays>): Map<LocalDate, DATA>

    /**
     * Serialises the read-merge-write of _dataFlow.value so that two emissions cannot drop each
     * other's days.
     */
    @Synchronized
    private fun createDaysData(
        result: ListResult<GroupOfDays, HashMap<String, String>>,
    ): Map<LocalDate, DATA> {
        // Dates are only added or overwritten, never removed: held {1, 2} plus result {2, 3} gives
        // {1, 2, 3}, with day 2 from result. The copy leaves the published map unchanged.
        val daysMap = mapEventsData(result.result)
        val data = ConcurrentHashMap(_dataFlow.value)
        data.putAll(daysMap)
        return data
    }
}
