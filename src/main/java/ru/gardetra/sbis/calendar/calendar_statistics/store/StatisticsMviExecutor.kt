/*
 * Drives the calendar statistics screen: it turns intents and the Init action into reducer
 * messages and navigation labels, and loads statistics and violations for the current period. Two
 * interactor jobs push their results into the shared flows statisticsFlow and violationsFlow. Two
 * collectors read these flows: one feeds the pie chart and hire info, and the other joins both
 * lists into the flattened rows the screen shows. Those rows are item rows with their expanded
 * details, dividers, blanks and footers. Reloads cancel the previous job first, so only the latest
 * period or page feeds the flows, and dispose releases the statistics subscription and both jobs.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_statistics.data.StatisticsType
import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDurationViolation
import ru.gardetra.sbis.calendar.calendar_statistics.data.mappers.StatisticsPagedListResult
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsBlank
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDivider
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsFooterTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsLoadMore
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.ChangeItemExpandState
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.CloseScreen
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.LoadMore
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.LoadNextStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.LoadPrevStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.OnPause
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.OnResume
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.OpenDocument
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.SetNewPeriod
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Intent.ShowDatePicker
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.Label
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore.State
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadStatisticsInteractor
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadViolationsInteractor
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.ViolationsPagedListResult
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor

/**
 * Реализация исполнителя [CoroutineExecutor] для MVI архитектуры экрана статистики календаря.
 *
 * @property initialDate начальная дата, на которой будет открыт экран статистики.
 * @property initialViewType вид календаря, при котором был открыт экран статистики.
 * @property loadStatisticsInteractor интерактор загрузки данных о статистике.
 * @property loadProfileAndStatusUseCase UseCase загрузки данных профиля и его временного статуса.
 */
internal class StatisticsMviExecutor(
    private val initialDate: LocalDate,
    private val initialViewType: ViewType,
    private val onlyActivityViableEvents: Boolean,
    private val loadStatisticsInteractor: LoadStatisticsInteractor,
    private val loadViolationsInteractor: LoadViolationsInteractor,
    private val loadProfileAndStatusUseCase: LoadProfileAndStatusUseCase
) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

    /**
     * PAGE_SIZE is the page size passed to the violations interactor. With NO_CACHE_DATA_KEY, a
     * statistics result passes the filter when its metadata or the key is missing or the value is
     * "true" in any case; any other value parses to false and the result is dropped.
     */
    companion object {

        /**
         * Размер страницы данных для загрузки статистики.
         */
        private const val PAGE_SIZE = 35

        /**
         * Ключ метаданных: при значении "false" результат не передаётся дальше
         */
        private const val NO_CACHE_DATA_KEY = "NoCacheData"
    }

    /**
     * Подписки на загрузку статистики и нарушений.
     */
    private var loadStatisticsJob: Job? = null
    /**
     * Each job is cancelled and replaced on every reload, so emissions from an older period or
     * page stop reaching the shared flows.
     */
    private var loadViolationsJob: Job? = null

    /**
     * Поток для получения статистики.
     * Значения помещаются из интерактора.
     */
    internal val statisticsFlow: MutableSharedFlow<StatisticsPagedListResult> = MutableSharedFlow()

    /**
     * Поток для получения статистики без данных из кэша.
     */
    private val statisticsFlowRead = statisticsFlow
        .onEach {
            // скрываем кружок загрузки при получении данных независимо от фильтров
            dispatch(Message.LoadingStateChanged(isLoading = false))
        }
        .filter { it.metaData?.get(NO_CACHE_DATA_KEY)?.toBoolean() != false }

    /**
     * Поток для получения нарушений.
     */
    internal val violationsFlow: MutableSharedFlow<ViolationsPagedListResult> = MutableSharedFlow()

    /**
     * Добавляем детали элемента в список
     */
    private fun addExpandedItemDetails(
        item: CalendarStatisticsItem,
        result: ArrayList<CalendarStatistics>
    ) {
        // Detail rows come right after the opened item and before any timesheet rows.
        result.addAll(item.detailsList)

        // With one position the timesheet rows are shown bare; with two or more, each position
        // gets a header, a footer and blank spacers, and its rows draw a background.
        val hasMultiplePositions = item.positionTimesheetList.size > 1
        if (hasMultiplePositions)
            result.add(CalendarStatisticsBlank)

        item.positionTimesheetList.forEach { timesheet ->
            if (hasMultiplePositions)
                result.add(timesheet.header)

            // Example: a position with 3 timesheet items yields item, Divider, item, item, so a
            // position with a single item gets no divider.
            timesheet.timesheetItemList.forEachIndexed { index, timesheetItem ->
                // добавляем разделитель после первого мероприятия
                if (index == 1) {
                    result.add(CalendarStatisticsDivider(hasMultiplePositions))
                }
                // The flag is written onto the item object itself, so it reflects the latest
                // build.
                timesheetItem.drawBackground = hasMultiplePositions
                result.add(timesheetItem)
            }
            if (hasMultiplePositions) {
                result.add(CalendarStatisticsFooterTimeSheet)
                result.add(CalendarStatisticsBlank)
            }
        }
    }

    /**
     * Добавляем разделительные строки для закрытия форм выпадающих элементов
     */
    private fun buildStatisticsList(
        items: List<CalendarStatisticsItem>,
        getState: () -> State
    ): List<CalendarStatistics> {
        // The open flag is recomputed from the state's set of hashes on every build, not kept from
        // the incoming item.
        val openedItems = getState().openedCategoryHashCode
        val result = arrayListOf<CalendarStatistics>()
        items.forEachIndexed { index, item ->
            val isLast = index == items.lastIndex

            // itemHashCode is the key shared with handleChangeItemExpandState, which adds and
            // removes the same hashes.
            item.eventListIsOpen = openedItems.contains(item.itemHashCode())
            result.add(item)
            // если форма открыта
            if (item.eventListIsOpen)
                addExpandedItemDetails(item, result)

            // Example: for [A closed, B violation], A is followed by Divider(false) because the
            // next item's duration is a violation; no divider is ever added after the last item.
            val next = items.getOrNull(index + 1)

            // если за этим элементом следует нарушение, или форма открыта
            if ((item.eventListIsOpen || next?.duration is ItemDurationViolation) && !isLast)
                result.add(CalendarStatisticsDivider(false))
        }
        return result
    }

    /**
     * Вызываются коллбэки на MVI классах после подписки.
     */
    override fun executeAction(action: Action, getState: () -> State) {
        // Order matters: the period must be in state before refreshDataList reads it. The
        // collectors must subscribe before the refresh emits, because a MutableSharedFlow with no
        // replay drops values that arrive while it has no subscribers.
        when (action) {
            is Action.Init -> {
                initProfileLoading(getState)
                initPeriod()
                observeDataUpdates(getState)
                refreshDataList(getState)
            }
        }
    }

    /**
     * Вмешивается в жизненный цикл executor-а.
     * Нужно чтобы отпустить resources обрабатываемых подписок
     */
    override fun dispose() {
        // Launched before super.dispose cancels the scope; the NonCancellable context keeps that
        // cancellation from stopping disposeSubscription.
        scope.launch(NonCancellable) {
            loadStatisticsInteractor.disposeSubscription()
        }
        loadStatisticsJob?.cancel()
        loadStatisticsJob = null
        loadViolationsJob?.cancel()
        loadViolationsJob = null
        super.dispose()
    }

    /**
     * Обработчики [Intent]
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            // Navigation and dialogs go out as labels; everything else changes state through
            // dispatch.
            CloseScreen -> publish(Label.CloseScreen)
            // The picker opens on the period currently held in state.
            ShowDatePicker -> publish(Label.ShowDatePicker(getState().startDate, getState().endDate))
            is OpenDocument -> handleOpenDocumentIntent(intent.model)
            // Next and previous periods are computed here and then routed through SetNewPeriod, so
            // they take the same reload path as a period picked in the dialog.
            LoadNextStatistics -> handleLoadNexStatisticsIntent(getState)
            LoadPrevStatistics -> loadPrevStatistics(getState)
            is SetNewPeriod -> handleSetNewPeriodIntent(intent.startDate, intent.endDate, getState)
            is ChangeItemExpandState -> handleChangeItemExpandState(intent, getState)
            // Pause and resume are only forwarded to the statistics interactor; the violations job
            // keeps running.
            OnPause -> scope.launch { loadStatisticsInteractor.suspendSubscription() }
            OnResume -> scope.launch { loadStatisticsInteractor.resumeSubscription() }
            is LoadMore -> processLoadMoreIntent(intent.next, getState)
        }
    }

    /**
     * Вычисление нового периода
     */
    private fun calculateNewPeriod(
        startDate: LocalDate,
        endDate: LocalDate,
        isForward: Boolean
    ): Pair<LocalDate, LocalDate> {
        // Only periods classified as a full month or a full year are shifted; any other range is
        // returned unchanged, so next and previous reload the same dates.
        val type = StatisticsType.of(startDate = startDate, endDate = endDate)
        return if (type is StatisticsType.FullMonth) {
            val date = if (isForward)
                // The shift is taken from startDate, and the first and last days of the shifted
                // month form the new range. For example, moving forward from a 30-day month to a
                // 31-day month gives days 1 to 31.
                startDate.plusMonths(1)
            else
                startDate.minusMonths(1)
            date.dayOfMonth().let { it.withMinimumValue() to it.withMaximumValue() }
        } else if (type is StatisticsType.FullYear) {
            val date = if (isForward)
                startDate.plusYears(1)
            else
                startDate.minusYears(1)
            // The shifted year is likewise widened to its first and last day of year.
            date.dayOfYear().let { it.withMinimumValue() to it.withMaximumValue() }
        } else
            startDate to endDate
    }

    /**
     * Сворачиваем\разворачиваем вложенные подсписки элементов категорий
     */
    private fun handleChangeItemExpandState(
        intent: ChangeItemExpandState,
        getState: () -> State
    ) {
        // Toggles are ignored while a load is running, since the list is about to be replaced.
        if (getState().isLoading) return
        val data = intent.data
        val list = intent.list
        // The intent's item flag is taken as the new state: true adds its hash to the opened set
        // and false removes it.
        val isOpen = data.eventListIsOpen
        val itemHash = data.itemHashCode()

        val prevList = getState().openedCategoryHashCode.toMutableSet()
        if (isOpen) prevList.add(itemHash) else prevList.remove(itemHash)

        // Dispatched first so that buildStatisticsList, which reads openedCategoryHashCode through
        // getState, sees the new set.
        dispatch(Message.OpenedCategoriesChanged(prevList))

        // The list is rebuilt from the CalendarStatisticsItem entries of the displayed list, so
        // rows of other types are regenerated rather than kept.
        val validList = list.filterIsInstance<CalendarStatisticsItem>()

        val newList = buildStatisticsList(validList, getState)
        dispatch(
            Message.ListDataChanged(newList)
        )
    }

    /**
     * Переход к следующему периоду
     */
    private fun handleLoadNexStatisticsIntent(getState: () -> State) {
        // Reads the current period and moves it one step forward.
        val state = getState()
        val newPeriod = calculateNewPeriod(
            startDate = state.startDate,
            endDate = state.endDate,
            isForward = true
        )
        executeIntent(SetNewPeriod(newPeriod.first, newPeriod.second))
    }

    /**
     * Открытие документа
     */
    private fun handleOpenDocumentIntent(
        model: CalendarStatisticsDocumentType
    ) {
        // Violations open by uuid; calendar documents open by event model or uuid.
        when (model) {
            is CalendarStatisticsDocumentType.Violation -> openViolation(model)
            is CalendarStatisticsDocumentType.CalendarDocument -> openCalendarDocument(model)
        }
    }

    /**
     * Установка нового периода (диалог выбора диапазона)
     */
    private fun handleSetNewPeriodIntent(
        startDate: LocalDate,
        endDate: LocalDate,
        getState: () -> State
    ) {
        // The period is stored before the reload because refreshDataList and reloadViolations read
        // startDate and endDate from state.
        dispatch(Message.PeriodChanged(firstDate = startDate, lastDate = endDate))
        refreshDataList(getState)
    }

    /**
     * Установка периода статистики при открытии
     */
    private fun initPeriod() {
        // initialDate is kept as the start; only the end is widened, to the last day of its month
        // for MONTH or of its year for any other view type.
        val (start: LocalDate, end: LocalDate) = when (initialViewType) {
            ViewType.MONTH -> initialDate to initialDate.dayOfMonth().withMaximumValue()
            else -> initialDate to initialDate.dayOfYear().withMaximumValue()
        }
        dispatch(Message.PeriodChanged(firstDate = start, lastDate = end))
    }

    /**
     * Получение данных о профиле
     */
    private fun initProfileLoading(getState: () -> State) {
        // Profile loading starts only when state already holds a profileUuid. Its collection is
        // not stored in a job, so it runs until the scope is cancelled.
        val uuid = getState().profileUuid
        if (uuid != null)
            loadProfileAndStatusUseCase.invoke(uuid)
                .onEach { dispatch(Message.ProfileDataUpdated(it)) }
                .launchIn(scope)
    }

    /**
     * Предыдущий период
     */
    private fun loadPrevStatistics(getState: () -> State) {
        // Same as the forward case, but the period moves one step back.
        val state = getState()
        val newPeriod = calculateNewPeriod(
            startDate = state.startDate,
            endDate = state.endDate,
            isForward = false
        )
        executeIntent(SetNewPeriod(newPeriod.first, newPeriod.second))
    }

    /**
     * Подписываемся на обновление данных
     */
    private fun observeDataUpdates(getState: () -> State) {
        // Both collectors read statisticsFlowRead separately, so its onEach, which clears the
        // loading flag, runs once per collector for each emission.
        observePieChartData()
        observeStatisticsListData(getState)
    }

    /**
     * Подписка на обновление данных о диаграмме
     */
    private fun observePieChartData() {
        // Results whose hash equals the previous one's are skipped, so repeated identical
        // emissions do not redraw the chart.
        statisticsFlowRead
            .distinctUntilChangedBy { it.hashCode() }
            .onEach {
                // Hire info falls back to an empty value when the result has no metadata.
                dispatch(Message.HireInfoChanged(it.metadata?.hiredDateInfo.orEmpty()))
                dispatch(Message.PieChartDataChanged(it.dataList))
            }
            .launchIn(scope)
    }

    /**
     * Подписка на обновление данных о категориях
     */
    private fun observeStatisticsListData(getState: () -> State) {
        // combine emits nothing until both flows have produced a value, so the list stays empty
        // until violations arrive as well. After that, each new value from either side is joined
        // with the latest from the other, with statistics items first and violations after.
        combine(
            statisticsFlowRead
                .distinctUntilChangedBy { it.dataList },
            violationsFlow
                .distinctUntilChangedBy { it.dataList }
        ) { firstFlowResult, secondFlowResult ->
            firstFlowResult.dataList.plus(secondFlowResult.dataList)
        }.onEach {
            // The join is passed through buildStatisticsList so that opened categories and
            // dividers are applied to fresh data.
            val newList = buildStatisticsList(it, getState)
            dispatch(Message.ListDataChanged(newList))
        }.launchIn(scope)
    }

    /**
     * Открыть документ
     */
    private fun openCalendarDocument(
        model: CalendarStatisticsDocumentType.CalendarDocument
    ) {
        // An event model takes priority over documentUUID; if neither is set, nothing is
        // published.
        val request = when {
            model.event != null -> EventOpenerRequest.OpenEventByModel(model.event, analyticsContextKey = "calendar-statistics")
            model.documentUUID != null -> EventOpenerRequest.OpenDocByUuid(model.documentUUID)
            else -> null
        }
        if (request != null) {
            publish(Label.OpenEvent(request))
        }
    }

    /**
     * Открыть нарушение
     */
    private fun openViolation(
        model: CalendarStatisticsDocumentType
    ) {
        // A violation without a documentUUID is ignored.
        model.documentUUID?.let { uuid ->
            publish(Label.OpenViolation(uuid))
        }
    }

    /**
     * Подгрузка данных о нарушениях
     */
    private fun processLoadMoreIntent(next: ViolationAnchor?, getState: () -> State) {
        // LoadMore rows are removed from the shown list at once, before the next page arrives, so
        // the button cannot be pressed twice.
        val updatedList = buildList {
            addAll(getState().listData)
            removeAll { it is CalendarStatisticsLoadMore }
        }
        dispatch(Message.ListDataChanged(updatedList))
        // The next page is requested from the anchor carried by the LoadMore intent.
        reloadViolations(getState, next)
    }

    /**
     * Обновление данных о статистике сотрудника
     */
    private fun refreshDataList(
        getState: () -> State
    ) {
        // A new period starts with every category collapsed. The loading flag set here is cleared
        // by statisticsFlowRead when the first statistics result arrives.
        dispatch(Message.OpenedCategoriesChanged(setOf()))
        dispatch(Message.LoadingStateChanged(isLoading = true))

        // The viewed profile takes priority; the owner's uuid is used when no profileUuid is set.
        val uuid = getState().profileUuid ?: getState().ownerUuid
        // Violations restart from the first page, since a null anchor is passed.
        reloadViolations(getState, null)

        // The previous statistics load is cancelled so that results for the old period stop being
        // emitted into statisticsFlow.
        loadStatisticsJob?.cancel()
        loadStatisticsJob = scope.launch {
            loadStatisticsInteractor
                .refreshData(
                    uuid,
                    dateStart = getState().startDate,
                    dateEnd = getState().endDate,
                    precision = 1,
                    onlyActivityViableEvents = onlyActivityViableEvents
                )
                .onEach { statisticsFlow.emit(it) }
                .collect()
        }
    }

    /**
     * Перезагрузка нарушений за текущий период, начиная с [next]
     */
    private fun reloadViolations(
        getState: () -> State,
        next: ViolationAnchor?
    ) {
        // The period and uuid are read from state at call time, so a page request always matches
        // the period that was current when it started.
        loadViolationsJob?.cancel()
        val (startDate, endDate) = with(getState()) { startDate to endDate }
        val uuid = getState().profileUuid ?: getState().ownerUuid
        loadViolationsJob = scope.launch {
            loadViolationsInteractor
                .refreshData(
                    startDate,
                    endDate,
                    uuid,
                    PAGE_SIZE,
                    next
                )
                .onEach { violationsFlow.emit(it) }
                .collect()
        }
    }
}
