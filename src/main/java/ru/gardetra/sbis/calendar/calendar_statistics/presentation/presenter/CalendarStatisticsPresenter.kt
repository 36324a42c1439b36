/*
 * Drives the calendar statistics screen. It keeps the chosen period in the view model and asks the
 * interactor to reload statistics and violations for that period. It then turns the interactor's
 * streams into pie chart data and a flat list of rows. The period is set in init, by a date picker
 * event on the bus, or by the arrow clicks, and each of these paths calls refreshDataList. The
 * expanded categories (openedCategoryHashCode) and the waiting flag (isWaitData) are shared by
 * refreshDataList, the subscriptions and onDetailIconClick. onDestroy must be called to drop every
 * subscription and close the interactor.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.calendar_statistics.conrtact.internal.CalendarStatisticsViewContract
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsBlank
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsDivider
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsFooterTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItemDurationEmpty
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItemViolation
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsStub
import ru.gardetra.sbis.calendar.calendar_statistics.data.StatisticsPagedListResult
import ru.gardetra.sbis.calendar.calendar_statistics.data.StatisticsType
import ru.gardetra.sbis.calendar.calendar_statistics.domain.interactor.CalendarStatisticsInteractor
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.viewmodel.CalendarStatisticsViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.util.DocumentsDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEvent
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventImpl
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.date_picker.PeriodPickedEvent
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import timber.log.Timber

/**
 * Реализация презентера экрана статистики календаря.
 *
 * @property interactor               Интерактор для работы списка.
 * @property viewModel                Промежуточный класс для хранения состояния вью.
 * @property calendarCommonDependency Общие зависимости модуля.
 * @property errorMessageProvider Провайдер сообщений ошибок.
 */
class CalendarStatisticsPresenter @Inject constructor(override val interactor: CalendarStatisticsInteractor,
                                                      private val viewModel: CalendarStatisticsViewModel,
                                                      private val profileUUID: UUID?,
                                                      private val calendarCommonDependency: CalendarCommonDependency,
                                                      override val errorMessageProvider: ErrorMessageProvider,
                                                      private val resourceProvider: ResourceProvider,
                                                      private val routerProvider: RouterProvider,
                                                      date: LocalDate,
                                                      type: ViewType,
                                                      bus: RxBus,
) : BasePresenter<CalendarStatisticsViewContract.View>,
        CalendarStatisticsViewContract.Presenter,
        DocumentsDelegate,
        CalendarOpenEvent by CalendarOpenEventImpl(routerProvider, errorMessageProvider, interactor, null),
        OwnerUUIDDelegate by OwnerUUIDDelegateImpl(calendarCommonDependency.loginInterface.currentAccount?.personId) {

    //region Внутренние свойства
    /**
     * Подписки презентера.
     */
    private val disposer = CompositeDisposable()

    /**
     * Список категорий, в которых раскрыт список внутренних событий.
     */
    private val openedCategoryHashCode = mutableSetOf<Int>()

    /**
     * Флаг восстановления состояния (период уже был задан).
     */
    private val isRestore = viewModel.period.hasValue()

    /**
     * Флаг ожидания загрузки данных.
     */
    private var isWaitData = true

    /**
     * Кешируемое значение для отображения пустой диаграммы.
     */
    private val provideEmptyStatList by lazy {
        // A single row with empty texts and a palette colour, shown by the chart when no
        // statistics arrive; it is built once, on first use.
        listOf(
                CalendarStatisticsItem(
                        "",
                        "",
                        resourceProvider.getColor(R.color.palette_color_black5),
                        CalendarStatisticsItemDurationEmpty,
                        100.0,
                        emptyList(),
                        emptyList(),
                        false,
                        false
                )
        )
    }

    /**
     * Кешируемый идентификатор персоны по UUID профиля.
     */
    private var personIdByUuid = createPersonIdByUuid()

    /**
     * The lookup uses profileUUID, or ownerUUID when that is null. Because of cache(), the lookup
     * runs once and its result, or its error, is replayed to every later subscriber.
     */
    private fun createPersonIdByUuid() =
        interactor.violationsWrapper.getPersonIdByUuid(profileUUID ?: ownerUUID).cache()
    //endregion

    private var view: CalendarStatisticsViewContract.View? = null

    /**
     * Errors are shown through the attached view, so nothing is displayed while no view is
     * attached.
     */
    override val errorDelegate: DisplayErrorDelegate?
        get() = view

    override fun attachView(view: CalendarStatisticsViewContract.View) {
        this.view = view
    }

    /**
     * Later emissions still reach the view model; only the calls made through view?. are skipped
     * while detached.
     */
    override fun detachView() {
        this.view = null
    }

    //region Анлиз данных
    /**
     * Формирует список элементов статистики с учётом раскрытых категорий.
     *
     * @param list - Список данных статиски.
     *
     * @return Список элементов для отображения.
     */
    private fun calculateStatisticsData(list: List<CalendarStatisticsItem>): ArrayList<CalendarStatistics> {

        // The size of the input is only the starting capacity; expanded categories add more rows
        // than that.
        val result: ArrayList<CalendarStatistics> = ArrayList(list.size)

        // Формируем список элементов
        list.forEachIndexed { index, statistics ->
            //номер текущей записи
            val currentIndex = index + 1

            // The category row always goes in before its own detail rows, so an expanded block
            // follows its header.
            result.add(statistics)

            // является ли данный статистик, последним в списке статистики
            val isLastStatistics = index == list.size - 1

            // запись раскрыта
            statistics.eventListIsOpen = openedCategoryHashCode.contains(statistics.itemHashCode())

            // Получаем следующую запись
            val nextStatistics = if (currentIndex > list.size - 1) null else list[currentIndex]

            // Expanded rows are the detailsList followed by the timesheet rows. With one position
            // there are no headers, footers or blanks. With several positions, one blank comes
            // first, then for each group a header, its items, a footer and a blank.
            if (statistics.eventListIsOpen) {
                result.addAll(statistics.detailsList)

                // Grouped layout is used only when there is more than one position timesheet.
                val isGroupWithBlank = statistics.positionTimesheetList.size > 1

                if (isGroupWithBlank)
                    // A single blank separates the detail rows from the first group.
                    result.add(CalendarStatisticsBlank)

                statistics.positionTimesheetList.forEach { item ->
                    if (isGroupWithBlank)
                        // The group header is emitted only in grouped layout, before that group's
                        // items.
                        result.add(item.header)

                    item.timesheetItemList.forEachIndexed { itemIndex, timesheetItem ->
                        if (itemIndex == 1)
                            // A divider goes only before the second item of a group. For items A,
                            // B, C the rows are A, divider, B, C; a group with one item gets no
                            // divider.
                            result.add(CalendarStatisticsDivider(isGroupWithBlank))

                        // This writes to the item object itself, so the background follows
                        // whichever layout was computed last.
                        timesheetItem.drawBackground = isGroupWithBlank
                        result.add(timesheetItem)
                    }

                    // подвал группы табелей
                    if (isGroupWithBlank)
                        // Closes the current group; it is followed by a blank that separates it
                        // from the next group.
                        result.add(
                                CalendarStatisticsFooterTimeSheet
                        )

                    if (isGroupWithBlank)
                        result.add(CalendarStatisticsBlank)
                }
            }

            // если запись не раскрыта, мы смотрим следующий статистик на необходимость добавления дивайдера
            if (statistics.eventListIsOpen || nextStatistics?.duration is CalendarStatisticsItemViolation) {
                // Если является ли данный статистик последним в списке статистики - добавлять дивайдер не нужно
                if (!isLastStatistics)
                    // A plain divider follows an expanded category, or a row whose next row is a
                    // violation, but never the last row. For a collapsed X followed by a violation
                    // Y the rows are X, divider, Y.
                    result.add(CalendarStatisticsDivider(false))
            }
        }

        return result
    }

    /**
     * Отправка запроса на модель, на получение новой статистики, в зависимости от установленного периода
     */
    private fun refreshDataList() {
        // Without a period nothing is requested and the flags stay unchanged.
        viewModel.period.value?.let { pair ->
            // Очищаем массив раскрытых категорий.
            openedCategoryHashCode.clear()
            // Set back to true so that onDetailIconClick is ignored until the interactor's next
            // data emission clears it.
            isWaitData = true

            val dateFrom = pair.first.toDate()
            val dateTo = pair.second.toDate()

            // The statistics refresh starts at once and does not wait for the person id lookup.
            interactor.statisticRefresh(profileUUID ?: ownerUUID, dateFrom, dateTo, 1)

            // The violations refresh waits for the cached person id, so a successful lookup is
            // reused by later refreshes. Each refresh adds one subscription to disposer.
            disposer += personIdByUuid.subscribe(
                    {
                        // Violations take their dates as hyphen-separated strings and a list with
                        // the single person id.
                        interactor.violationsRefresh(
                                DateFormatUtils.format(dateFrom, DateFormatTemplate.DATE_SPLIT_BY_HYPHEN),
                                DateFormatUtils.format(dateTo, DateFormatTemplate.DATE_SPLIT_BY_HYPHEN),
                                arrayListOf(it)
                        )
                    },
                    {
                        Timber.e(it)
                        // A cached error would be replayed forever, so the observable is rebuilt
                        // and the next refresh tries the lookup again.
                        personIdByUuid = createPersonIdByUuid()
                    }
            )
        }
    }
    //endregion

    //region Подписки
    init {
        // Получаем данные
        val data = interactor.data
            .doOnNext { isWaitData = false }
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter {
                // Пропускаем данные с признаком NoCacheData = false только при выставленном флаге пары
                val isCacheData = it.first.metaData?.get("NoCacheData")?.let { value -> !value.toBoolean() } ?: false
                // isCacheData is true only when a "NoCacheData" entry exists and does not parse as
                // true. Such an emission passes only when the pair's flag is set. For example,
                // "false" with the flag false is dropped, while a missing key always passes.
                // isWaitData is cleared before debounce and filter, so it is cleared even for
                // emissions dropped here.
                !isCacheData || it.second
            }

        // регистрация подписки на изменение данных
        disposer += data.distinctUntilChanged { old, new ->
            old.first.hashCode() == new.first.hashCode()
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Обновляем данные диаграммы
            viewModel.status.onNext(it.first.metadata?.hiredDateInfo ?: "")

            // Проверяем входящие данные на пустоту
            if (it.first.dataList.isEmpty()) {
                // An empty result is replaced by the placeholder row, so the chart still draws a
                // full circle instead of nothing.
                viewModel.pieChartData.onNext(provideEmptyStatList)
            } else {
                viewModel.pieChartData.onNext(it.first.dataList)
            }
        }, { Timber.e(it) })

        // Получаем данные
        val violationsData = interactor.violationsData
            .debounce(500, TimeUnit.MILLISECONDS)

        // combineLatest emits only once both sources have emitted. The empty violations seed lets
        // statistics show before any violations arrive. Statistics rows come first, then violation
        // rows. hasMore, metaData and the flag are taken from the statistics side. The distinct
        // checks compare dataList, so an unchanged list does not rebuild the rows.
        disposer += Observable.combineLatest(
            data.distinctUntilChanged { old, new ->
                old.first.dataList == new.first.dataList
            },
            violationsData.startWith(
                PagedListResult<CalendarStatisticsItem>(ArrayList(), false, null) to true
            ).distinctUntilChanged { old, new ->
                old.first.dataList == new.first.dataList
            },
            BiFunction<Pair<StatisticsPagedListResult, Boolean>,
                    Pair<PagedListResult<CalendarStatisticsItem>, Boolean>,
                    Pair<PagedListResult<CalendarStatisticsItem>, Boolean>> { stat, violation ->
                PagedListResult(
                    stat.first.dataList + violation.first.dataList,
                    stat.first.hasMore(),
                    stat.first.metaData
                ) to stat.second
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The rows are rebuilt with the currently opened categories, which refreshDataList
                // has cleared when a new period is requested.
                viewModel.statisticsData.onNext(calculateStatisticsData(it.first.dataList))
            }, { Timber.e(it) })

        // The period comes from date picker events on the bus.
        disposer += bus.subscribe(PeriodPickedEvent::class.java).subscribe { periodPickedModel: PeriodPickedEvent ->
            val dateFrom = periodPickedModel.period.dateFrom
            // An event with no start date changes nothing and triggers no refresh, but the
            // analytics event below is still sent.
            if (dateFrom != null) {
                val dateTo = periodPickedModel.period.dateTo
                // With a start date but no end date, the stored period stays as it was, yet the
                // data is still refreshed for it.
                if (dateTo != null) {
                    viewModel.period.onNext(
                        LocalDate.fromCalendarFields(dateFrom) to LocalDate.fromCalendarFields(dateTo)
                    )
                }
                refreshDataList()
            }
            // Sent for every picker event, whether or not the period changed.
            view?.sendAnalyticsEvent(AnalyticsEvent.calendarStatsPeriodChanged("datepicker"))
        }

        // Задаем дефолтное значение периода в зависимости от вью
        if (!isRestore) when (type) {
            // The default period runs from the given date to the end of its month or year. For
            // example, the 15th of a 30-day month gives the 15th to the 30th.
            ViewType.MONTH -> viewModel.period.onNext(date to date.dayOfMonth().withMaximumValue())
            else -> viewModel.period.onNext(date to date.dayOfYear().withMaximumValue())
        }

        // On restore the period already exists, so no new request is made here.
        if (!isRestore) refreshDataList()
    }
    //endregion

    //region Обработка взаимодействия
    override fun onDestroy() {
        // Subscriptions are dropped before the interactor is closed, so no handler runs against a
        // closed interactor.
        disposer.dispose()
        interactor.close()
    }

    /**
     * A period must already be set, because value!! throws otherwise. Only a full month or a full
     * year is shifted; any other range is emitted again unchanged but still refreshed.
     */
    override fun onLeftIconClick() {
        viewModel.period.onNext(
            when (StatisticsType.QualifierStatisticsType.setStatisticsType(viewModel.period.value!!.first, viewModel.period.value!!.second)) {
                StatisticsType.FULL_MONTH -> {
                    // Moves to the previous month, from its first day to its last; for example, a
                    // full March becomes the whole of February.
                    viewModel.period.value!!.first.minusMonths(1).dayOfMonth().let { it.withMinimumValue() to it.withMaximumValue() }
                }
                StatisticsType.FULL_YEAR -> {
                    // Moves to the whole previous calendar year, from its first day to its last.
                    viewModel.period.value!!.first.minusYears(1).dayOfYear().let { it.withMinimumValue() to it.withMaximumValue() }
                }
                else -> {
                    // The same pair is emitted again, so subscribers to the period see a repeat
                    // and the data is reloaded for it.
                    viewModel.period.value!!.first to viewModel.period.value!!.second
                }
            }
        )
        refreshDataList()
    }

    /**
     * Mirrors onLeftIconClick, moving forward instead. It has the same requirement for a set
     * period and the same handling of ranges that are not a full month or year.
     */
    override fun onRightIconClick() {
        viewModel.period.onNext(
            when (StatisticsType.QualifierStatisticsType.setStatisticsType(viewModel.period.value!!.first, viewModel.period.value!!.second)) {
                StatisticsType.FULL_MONTH -> {
                    // Moves to the next month, from its first day to its last.
                    viewModel.period.value!!.first.plusMonths(1).dayOfMonth().let { it.withMinimumValue() to it.withMaximumValue() }
                }
                StatisticsType.FULL_YEAR -> {
                    // Moves to the whole next calendar year.
                    viewModel.period.value!!.first.plusYears(1).dayOfYear().let { it.withMinimumValue() to it.withMaximumValue() }
                }
                else -> {
                    // The period is unchanged, but a refresh still follows.
                    viewModel.period.value!!.first to viewModel.period.value!!.second
                }
            }
        )
        refreshDataList()
    }

    override fun onDetailIconClick(
        item: CalendarStatisticsItem,
        isOpened: Boolean,
        list: List<CalendarStatistics>?
    ) {
        // Clicks are ignored while a reload is pending, so an expansion is not applied to rows
        // that are about to be replaced.
        if (isWaitData)
            return

        // Проверяем, что элемент есть в списке
        if (list != null && list.indexOf(item) != -1){
            // Categories are tracked by itemHashCode, so the expansion state carries over to an
            // equal item in a rebuilt list.
            val itemHashCode = item.itemHashCode()

            // Если запись раскрыта мы добавляем ее, если закрыта удаляем
            if (isOpened) {
                openedCategoryHashCode.add(itemHashCode)
            } else {
                openedCategoryHashCode.remove(itemHashCode)
            }

            // Отсекаем все дополнительные блоки
            val pieChartList = list.mapNotNull { it as? CalendarStatisticsItem }

            // Грузим новый список
            val result = calculateStatisticsData(pieChartList)

            // При закрытии добавляем заглушку в конец списка
            if (!isOpened)
                // The stub row is appended only after a collapse, at the end of the rebuilt list.
                result.add(CalendarStatisticsStub())

            if(isOpened){
                // Analytics are sent only when a category is opened.
                view?.sendAnalyticsEvent(AnalyticsEvent.calendarStatsDetailsOpened())
            }

            // Отправляем данные
            viewModel.statisticsData.onNext(result)
        }
    }
    //endregion
}
