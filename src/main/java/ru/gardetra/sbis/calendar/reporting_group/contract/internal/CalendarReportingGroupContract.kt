package ru.gardetra.sbis.calendar.reporting_group.contract.internal

import java.util.UUID

import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState

/**
 * Контракт, описывающий интерфейс взамодействия презентера с его представлением.
 */
interface CalendarReportingGroupContract {

    /**
     * Presenter for the reporting group list. On top of the searchable presenter contract it
     * handles swipe-menu actions per item UUID, scrolling to the top, confirmation with a possibly
     * null reportingId, and item taps.
     */
    interface Presenter : SearchablePresenter<View> {

        /**
         * Обработчик нажатия на кнопку действия.
         *
         * @param action конкретное действие.
         */
        fun onSwipeMenuItemClick(itemUuid: UUID, action: ReportAction)

        /**
         * Обработчик прокрутки к началу списка.
         */
        fun onScrollToTop()

        /**
         * Обработчик подтверждения согласия.
         *
         * @param reportingId идентификатор согласования.
         */
        fun confirmAction(reportingId: String?)

        /**
         * Обработчик нажатия на элемент списока.
         *
         * @param item выбранная ячейка.
         */
        fun onGroupItemClick(item: ReportingCalendarEventState)
    }

    /**
     * View for a searchable list of ReportingCalendarEventState. It also controls comment input,
     * which can be made required, the keyboard, and the swipe panels of every item.
     */
    interface View : SearchableView<ReportingCalendarEventState> {

        /**
         * Показать окно ввода комментария.
         *
         * @param comment комментарий.
         * @param checkCommentRequired, если true, то обязательный комментарий
         */
        fun showCommentInput(comment: String?, checkCommentRequired: Boolean = false)

        /**
         * Принудительно скрыть клавиатуру.
         */
        fun forceHideKeyboard()

        /**
         * Спрятать все открытые левые и правые меню для всех итемов.
         */
        fun hideAllSwipePanels()
    }
}
