package ru.gardetra.sbis.calendar_main_screen_addon

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Элемент навигации для открытия модуля Календаря на главном экране.
 * Предоставляет настройки иконки и заголовка данного элемента.
 * Реализует реактивные интерфейсы.
 *
 * @property navigationLabel       лейбл элемента навигации
 * @property navigationItemIcon    Определяет, каие иконки будут выводиться - обычные или заполненные, когда элемент выбран/не выбран
 * @property ordinal               порядковый номер элемента навигации
 * @property persistentUniqueIdentifier - persistentUniqueIdentifier пункта навигации (он же uuid)
 */
data class CalendarNavigationItem(
    private val navigationLabel: NavigationItemLabel = NavigationItemLabel(
        R.string.common_calendar_segment_title,
        R.string.common_navigation_menu_item_calendar_reduced
    ),
    private val navigationItemIcon: NavigationItemIcon = NavigationItemIcon(
        icon = SbisNavigationIcons.Icon.calendar,
        selected = SbisNavigationIcons.Icon.calendarFill
    ),
    override val ordinal: Int = ru.gardetra.sbis.calendar_main_screen_addon.R.id.calendar_main_screen_addon_item_id,
    override val persistentUniqueIdentifier: String = CALENDAR_ITEM_IDENTIFIER
) : NavigationItem {

    /**
     * Субъект, который постит в себя инстанс [NavigationItemIcon], когда нужно обновить иконку элемента.
     */
    private val iconSubject = BehaviorSubject.createDefault(navigationItemIcon)

    /**
     * Наблюдаемый объект, который содержит в себе состояние [NavigationItemLabel].
     * Пересылает лейблы из [labelFlow] в главный поток.
     */
    override val labelObservable: Observable<NavigationItemLabel> by lazy {
        // Each subscription starts its own coroutine on Dispatchers.IO that collects labelFlow, so
        // two subscribers get two separate collections. Values are then delivered on the main
        // thread.
        Observable.create<NavigationItemLabel> { emitter ->
            val job = GlobalScope.launch(Dispatchers.IO) {
                // Only onNext is forwarded, so when labelFlow ends, subscribers receive no
                // onComplete.
                labelFlow.collect { emitter.onNext(it) }
            }
            // Disposing the subscription cancels the coroutine and stops collection. Without this,
            // the GlobalScope job would keep collecting after disposal.
            emitter.setCancellable { job.cancel() }
        }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Наблюдаемый объект, который содержит в себе состояние [NavigationItemIcon].
     * При подписке на него, сначала будет выслан текущий вариант, а затем прилетают эмиты.
     */
    override val iconObservable: Observable<NavigationItemIcon> = iconSubject

    /**
     * Источник лейблов календаря.
     */
    override val labelFlow: Flow<NavigationItemLabel> = CalendarLabelSource().dataSource()

    /**
     * Наблюдаемый объект, который содержит в себе состояние [NavigationItemIcon].
     * При подписке на него, сначала будет выслан текущий вариант, а затем прилетают эмиты.
     */
    override val iconFlow: Flow<NavigationItemIcon> by lazy { iconObservable.asFlow() }

    /**
     * extractDeeplinkAction maps NavxId.CALENDAR to CALENDAR_DAY.
     */
    override val navxId = NavxId.CALENDAR

    /**
     * Метод, вызываемый, когда требуется обновить иконку в табе.
     *
     * @param iconId            id иконки (неактивной)
     * @param iconSelectedId    id иконки (активной)
     * @param date              число в правом верхнем углу иконки таба.
     *                          Обычно это текущая дата, выводимая в модуле Календаря.
     */
    fun setIcon(iconId: SbisNavigationIcons.Icon, iconSelectedId: SbisNavigationIcons.Icon, date: Int?) {
        // The subject keeps the last icon, so later subscribers to iconObservable or iconFlow get
        // the latest icon first. date may be null and is passed to calendarDate unchanged.
        iconSubject.onNext(
            NavigationItemIcon(
                icon = iconId,
                selected = iconSelectedId,
                calendarDate = date
            )
        )
    }

    /**
     * CALENDAR_ITEM_IDENTIFIER is the default persistentUniqueIdentifier, so it must differ from
     * the identifiers of other navigation items.
     */
    internal companion object {

        /**
         * Уникальный идентификатор элемента в навигации главного экрана.
         * Может быть любым кроме ID уже существующих.
         */
        const val CALENDAR_ITEM_IDENTIFIER = "calendar"
    }
}
