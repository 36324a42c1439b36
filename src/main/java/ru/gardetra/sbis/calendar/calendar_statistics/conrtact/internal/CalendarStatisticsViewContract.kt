package ru.gardetra.sbis.calendar.calendar_statistics.conrtact.internal

import ru.gardetra.sbis.calendar.analytics.AnalyticsContract
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.util.DocumentsDelegateContract
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEvent
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventView
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Контракт экрана расширенной статистики.
 */
interface CalendarStatisticsViewContract {

    interface View : DisplayErrorDelegate, AnalyticsContract.View, CalendarOpenEventView {

        /**
         * Loading errors are ignored by default; a view has to override this to show them.
         */
        override fun showLoadingError(errorCode: Int) = Unit
    }

    /**
     * Besides the click handlers below, the presenter takes on the DocumentsDelegateContract and
     * CalendarOpenEvent contracts.
     */
    interface Presenter : BasePresenter<View>, DocumentsDelegateContract, CalendarOpenEvent {

        /**
         * Обработка нажатия на элемент расширенной статистики.
         *
         * @param item нажатый элемент
         * @param isCurrentDay флаг типа отображения
         * @param items текущий список отображаемых событий
         */
        fun onDetailIconClick(item: CalendarStatisticsItem, isCurrentDay: Boolean, items: List<CalendarStatistics>?)

        /**
         * Нажатие на левый индикатор заголовка нажатия.
         */
        fun onLeftIconClick()

        /**
         * Нажатие на правый индикатор заголовка нажатия.
         */
        fun onRightIconClick()
    }
}
