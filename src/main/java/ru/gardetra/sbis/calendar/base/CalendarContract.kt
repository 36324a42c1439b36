package ru.gardetra.sbis.calendar.base

import java.util.GregorianCalendar
import java.util.concurrent.ConcurrentHashMap

import org.joda.time.LocalDate

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Содержит интерфейсы View и Presenter экранов календаря, реализующих общие принципы
 */
interface CalendarContract {

    /**
     * View экранов календаря, реализующих общие принципы
     *
     * @param DAYSDATA - данные по одному дню в списке
     */
    interface CalendarView<DAYSDATA> {

        /**
         * Событие изменения данных в списке
         */
        fun notifyDataChanged()

        /**
         * Установка новой даты и типа календаря
         *
         * @param date - новая дата
         */
        fun setDateAndViewType(date: GregorianCalendar)

        /**
         * Обновление списка
         */
        fun refreshData()

        /**
         * Создание адаптера
         *
         * @param daysData - данные по дням для адаптера
         * @param date     - начальная дата списка
         */
        fun createAdapter(daysData: ConcurrentHashMap<String, DAYSDATA>, date: GregorianCalendar)

        /**
         * Скролл списка к нужному дню
         *
         * @param date                - дата назначения скролла
         * @param scrollToCurrentTime - скролл к текущему времени
         * @param scrollOffset        - смещение скролла
         * @param scrollToDateTime    - скролл ко времени даты
         */
        fun scrollListToDate(date: GregorianCalendar, scrollToCurrentTime: Boolean = true, scrollOffset: Int = 0, scrollToDateTime: Boolean = false)

        /**
         * Отображение кнопки скролла на текущую дату
         */
        fun showScrollCurrentDateFab(animated: Boolean)

        /**
         * Скрытие кнопки скролла на текущую дату
         */
        fun hideScrollCurrentDateFab(animated: Boolean)

    }

    /**
     * Presenter экранов календаря, реализующих общие принципы
     *
     * @param DAYSDATA - данные по одному дню в списке
     * @param VIEW     - View экранов календаря, реализующих общие принципы
     */
    interface Presenter<DAYSDATA, VIEW : CalendarView<DAYSDATA>> : BasePresenter<VIEW> {

        /**
         * Обработчик клика по кнопке скролла списка на текущую дату
         */
        fun onScrollCurrentDateFabClickListener()

        /**
         * Обработчик события скролла списка
         *
         * @param date - дата первого видимого объекта
         */
        fun onListScrolled(date: GregorianCalendar)

        /**
         * Обновление данных по диапазону дат
         *
         * @param firstDate - начальная дата
         * @param lastDate  - конечная дата
         */
        fun refreshData(firstDate: LocalDate, lastDate: LocalDate, forceRange: Boolean = false, enlargeInterval: Boolean = true)

        /**
         * Установка видимости дополнительных кнопок
         *
         * @param visibility - видимость кнопок
         * @param animated   - с анимацией
         */
        fun setExtraFabVisibility(visibility: Boolean, animated: Boolean)

        /**
         * Событие повторного клика на вкладку
         *
         * @param date - дата активной вкладки
         */
        fun onTabAgainClick(date: GregorianCalendar)

        /**
         * Declared without a body, so every presenter implementing this contract must provide it,
         * unlike onPause.
         */
        fun onResume()

        /**
         * Defaults to doing nothing, so presenters override it only when they have work to stop on
         * pause. Existing implementations compile without it.
         */
        fun onPause() = Unit
    }
}
