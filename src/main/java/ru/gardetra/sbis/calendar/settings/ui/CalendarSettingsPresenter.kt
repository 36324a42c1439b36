package ru.gardetra.sbis.calendar.settings.ui

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarType
import ru.gardetra.sbis.calendar.generated.DataRefreshedCalendarControllerCallback
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.settings.data.CalendarInList
import ru.gardetra.sbis.calendar.settings.interactor.SettingsInteractor
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud.calendar_controller.CalendarFilter
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Презентер экрана настроек календаря
 *
 * @param interactor интерактор настроек отображения буднего дня
 * @param filter фильтр для отображаемых календарей
 * @param profileUUID идентификатор лица, для которого запрашиваем настройки. Если текущий пользователь - null
 * @param reportsEnabled видимость календаря отчетов. Если true - то элемент отображаться в списке календарей
 * @param resourceProvider ресурс провайдер
 */
internal class CalendarSettingsPresenter(
    private val interactor: SettingsInteractor,
    private val filter: CalendarFilter,
    profileUUID: String?,
    private val reportsEnabled: Boolean,
    private val hostViewModel: CalendarHostViewModel,
    private val resourceProvider: ResourceProvider
) : SelectionWindowPresenter<CalendarSettingsContract.View>(), CalendarSettingsContract.Presenter,
        SelectionWindowContract.OnApplyClickListener,
        OwnerUUIDDelegate by OwnerUUIDDelegateImpl(profileUUID) {

    /** Список всех видимых пользователем календарей */
    private val calendars = arrayListOf<CalendarInList>()
    /** Состояние видимости/скрытости календарей */
    private var activeCalendarsMap = hashMapOf<UUID, Boolean>()
    /** Подписки */
    private val disposables = CompositeDisposable()
    /** Текущий режим отображения буднего дня  */
    private var displayType: DisplayType? = null
    /** Подписка для отслеживания изменений в списке календарей */
    private var calendarsSyncSubscription: Subscription? = null

    /**
     * Привязать view, загрузить режим отображения буднего дня и список календарей
     */
    override fun attachView(view: CalendarSettingsContract.View) {
        super.attachView(view)

        // The display type is fetched only once; on later attaches the cached value is shown
        // again.
        if (displayType == null) {
            disposables += interactor.getDisplayType()
                .subscribe({
                    displayType = it
                    getView()?.setWeekDisplaySettings(it)
                }, { Timber.w(it) })
        } else {
            displayType?.let {
                getView()?.setWeekDisplaySettings(it)
            }
        }

        // The refresh subscription is created once and then only re-enabled on each attach.
        calendarsSyncSubscription?.enable() ?: setCalendarsDataRefreshCallback()
        // Attaching reads the cached list; refresh events load with refresh instead.
        loadCalendars(true)
    }

    override fun createAdapter() =
        getView()?.createAdapter(calendars) ?: Unit

    override fun detachView() {
        calendarsSyncSubscription?.disable()
        // clear rather than dispose keeps the container usable for the next attach.
        disposables.clear()
        super.detachView()
    }

    override fun onApplyClick() {
        // The display type is saved only once it has been loaded or chosen.
        displayType?.let { type ->
            disposables += interactor.setDisplayType(type)
                .subscribe({}, { Timber.w(it) })
        }
        registerSetCalendarsSelectionObservable()
    }

    override fun onCalendarClicked(calendarInList: CalendarInList, position: Int) {
        calendarInList.switchCheckedState()
        calendarInList.calendar.uuid.let {
            // Only calendars already recorded by a load are updated; a click on an unknown uuid
            // changes the item but not the saved selection.
            if (activeCalendarsMap.containsKey(it)) {
                activeCalendarsMap[it] = calendarInList.isChecked()
            }
        }
        getView()?.notifyCalendarItemChanged(position, calendarInList.isChecked())
    }

    override fun onDestroy() {
        calendarsSyncSubscription = null
        // After dispose the container accepts no new subscriptions, so the presenter cannot be
        // attached again.
        disposables.dispose()
    }

    override fun onDisplayModeClicked(item: DisplayType) {
        displayType = item
    }

    /** Запросить список календарей и сохранить данные о видимости */
    private fun loadCalendars(fromCache: Boolean) {
        filter.apply {
            onlyCalendarsWithEditPermissions = false
            personUuid = getOwnerUUID()
        }
        val calendarFilter = filter.queryBuilder().build() as ru.gardetra.sbis.calendar.generated.CalendarFilter
        disposables += interactor.calendarCommandWrapper.listCommand.run {
            when (fromCache) {
                true -> list(calendarFilter)
                else -> refresh(calendarFilter)
            }
        }
            .doFinally { getView()?.showContent() }
            .subscribe({ res -> onLoadFinished(res.dataList) },
                {
                    Timber.e(it)
                })
    }

    /**
     * Отправить аналитику и сообщить view о выбранном режиме отображения
     */
    private fun onCalendarsSelected() {
        val type = displayType ?: return
        getView()?.sendAnalyticsEvent(AnalyticsEvent.calendarDayGridModeChanged(type.name, true))
        getView()?.onCalendarsSelected(type)
    }

    private fun onLoadFinished(listCalendar: List<CalendarDto>) {
        calendars.clear()
        listCalendar.forEachIndexed { _, calendar ->
            val uuid = calendar.uuid
            // An entry already in the map wins over the server's isShown, so unsaved toggles
            // survive a reload.
            val isChecked = activeCalendarsMap[calendar.uuid] ?: calendar.isShown
            val calendarInList = CalendarInList(calendar, isChecked)
            // Reports calendars stay out of the visible list unless enabled, but they are still
            // recorded in the map below, so their visibility is saved with the rest.
            if ((calendar.type != CalendarType.REPORTS || reportsEnabled)) {
                calendars.add(calendarInList)
            }
            // Only the first value seen for a calendar is stored; later loads never overwrite a
            // user's toggle.
            if (!activeCalendarsMap.containsKey(uuid)) {
                activeCalendarsMap[uuid] = calendar.isShown
            }
        }
        getView()?.notifyCalendarListChanged(calendars)
    }

    /**
     * Сохранить выбор календарей. Если ни один календарь не выбран - показать ошибку
     */
    private fun registerSetCalendarsSelectionObservable() {
        // onCalendarsSelected runs in doFinally, so once the display type is known analytics and
        // the view callback fire whether the save succeeds or fails.
        disposables += Observable.fromCallable {
            // An empty map or one with no checked calendar throws before anything is saved, so the
            // stored selection is never left with every calendar hidden.
            if (activeCalendarsMap.isEmpty() || activeCalendarsMap.values.none { it }) {
                throw Exception()
            }
        }
            .switchMapCompletable { interactor.setCalendarsSelection(activeCalendarsMap) }
            .doOnError {
                // The same check runs again here so the "not selected" message appears only for an
                // empty selection, not when the save itself fails.
                if (activeCalendarsMap.isEmpty() || activeCalendarsMap.values.none { it }) {
                    hostViewModel.informerError.postValue(resourceProvider.getString(R.string.calendar_design_main_settings_calendar_not_selected))
                }
                Timber.w(it)
            }
            .doFinally { onCalendarsSelected() }
            .subscribe({}, {})
    }

    /**
     * Установить обработчик на изменение списка видимых пользователю метаданных календарей.
     */
    private fun setCalendarsDataRefreshCallback() {
        disposables += interactor.calendarCommandWrapper.listCommand.run {
            subscribeDataRefreshedEvent(object : DataRefreshedCalendarControllerCallback() {
                override fun onEvent() {
                    // A failure while reloading is logged here instead of escaping from the
                    // controller's callback.
                    try {
                        loadCalendars(false)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            })
        }
            .subscribe({ subscription -> calendarsSyncSubscription = subscription },
                { Timber.w(it) })
    }
}
