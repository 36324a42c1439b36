package ru.gardetra.sbis.meeting.cards.edit_card

import android.content.Intent
import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.listener.ResultListener
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.meeting.cards.base.EventCardView
import ru.gardetra.sbis.meeting.cards.edit_card.listener.EditMeetingCardActionsListener
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.listeners.TimeSelectionListener
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**
 * Contract between the meeting edit screen and its presenter.
 */
interface EditMeetingContract {

    /**
     * The view is itself a TimeSelectionListener and a ResultListener<Long>, so pickers and other
     * components can report results straight to it. It also takes back presses through
     * FragmentBackPress.
     */
    interface View : EventCardView<EditMeetingModel>, TimeSelectionListener, ResultListener<Long>, FragmentBackPress {

        /**
         * Отображает компонент выбора участников событий.
         */
        fun showParticipantsSelection()

        /**
         * Отображает компонент выбора периода встречи.
         *
         * @param term начальные значения компонента.
         */
        fun showMeetingDateSelection(term: SbisPeriodPickerRange)

        /**
         * Отображает компонент выбора времени встречи.
         *
         * @param startTime дата начала события.
         * @param endTime дата окончания события.
         */
        fun showMeetingDurationTimeSelection(startTime: Date, endTime: Date)

        /**
         * Отображает компонент выбора переговорки.
         * @param dateFrom дата начала события.
         * @param dateTo дата окончания события.
         */
        fun showRoomSelection(dateFrom: Date? = null, dateTo: Date? = null)

        /**
         * Закрывает клавиатуру и открывает панель документов
         */
        fun closeKeyboardAndOpenDocumentPanel()

        /**
         * Делегирует обновление данных родительскому фрагменту
         */
        fun delegateParentFragmentUpdate()

        /**
         * Открывает другое activity
         * Закрывает клавиатуру
         * @param intent интент для open for result
         */
        fun startOtherModuleActivity(intent: Intent)
    }

    /**
     * The presenter also implements TimeSelectionListener, so time selections the view receives
     * can be passed on unchanged. Card item callbacks reach it through
     * EditMeetingCardActionsListener.
     */
    interface Presenter :
        LoadContentPresenter<View>,
        EditMeetingCardActionsListener,
        TimeSelectionListener {

        /**
         * Обновляет дату встречи.
         * @param newDate новая дата.
         */
        fun updateMeetingDate(newDate: Calendar)

        /**
         * Устанавливает выбранную переговорку
         * @param roomId идентификатор переговорки
         */
        fun setRoom(roomId: Long?)

        /**
         * Presenter-side handling of the back action, kept apart from the view's
         * FragmentBackPress.
         */
        fun onBackPressed()

        /**
         * Обработка выбора типа события на котором вызвана диалоговая панель
         * @param action тип действия
         */
        fun handleSaveEventType(action: SaveEventAction)

        /**
         * Обратбатывает нажатие на плюс возле списка участников
         */
        fun onAddParticipantsClick()

        /**
         * Открыть прикрепленные документы
         */
        fun openDocumentPanel()
    }
}
