package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * View фрагмента c целью командировки.
 *
 */
internal interface BusinessTripPurposeView : MviView<BusinessTripPurposeView.Model, BusinessTripPurposeView.Event> {

    /**
     * Модель.
     *
     * @param employeeInfo Модель инфо о сотруднике.
     * @param personName Имя сотрудника.
     * @param position Позиция сотрудника.
     * @param predefinedPurposeId id предопределенной цели.
     * @param purpose Строка с целью.
     * @param predefinedPurposeVisible Отображение преопределенной цели.
     * @param customPurposeVisible Отображение кастомной цели.
     * @param participantResultVisible Отображение результата командировки для сотрудника.
     * @param individualSummary Признак индивидуальной суммы.
     * @param participantResult Результат командировки для сотрудника.
     * @param acceptButtonVisible Отображение кнопки «Принять».
     * @param hasSeveralPositions Признак нескольких позиций.
     * @param isEditMode Признак редактирования объекта.
     */
    data class Model(
        val employeeInfo: PersonData?,
        val personName: String?,
        val position: String?,
        val predefinedPurposeId: Long?,
        val purpose: String?,
        val predefinedPurposeVisible: Boolean,
        val customPurposeVisible: Boolean,
        val participantResultVisible: Boolean,
        val individualSummary: Boolean,
        val participantResult: String?,
        val acceptButtonVisible: Boolean,
        val hasSeveralPositions: Boolean,
        val isEditMode: Boolean
    )

    /**
     * Событие.
     */
    sealed interface Event {
        /**
         * Нажатие на позицию сотрудника.
         *
         * @param anchorId id вью, к которой нужно привязать popup с позициями.
         */
        data class PositionClick(val anchorId: Int) : Event

        /**
         * Выбор преопределенной цели.
         *
         * @param predefinedPurposeId id цели из списка.
         * @param purpose Цель, если это "Другое".
         */
        data class PredefinedPurposeSelected(val predefinedPurposeId: Long?, val purpose: String?) : Event

        /**
         * Нажатие на кнопку выбора преопределенной цели.
         */
        data object PredefinedPurposeClick : Event

        /**
         * Изменение введенной пользователем кастомной цели.
         *
         * @param purpose Цель.
         */
        data class CustomPurposeChange(val purpose: String) : Event

        /**
         * Изменение введенного пользователем результата командировки для сотрудника.
         *
         * @param result Результат командировки для сотрудника.
         */
        data class ParticipantResultChange(val result: String) : Event

        /**
         * Нажатие на кнопку «Принять».
         */
        data object AcceptButtonClick : Event
    }
}
