package ru.gardetra.sbis.meeting.cards.edit_card.listener

import ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener
import ru.gardetra.sbis.meetings_common.ui.listeners.PersonClickListener

/**
 * Слушатель различных нажатий на интерфейс при редактировании/создании карточки собрания. Данный слушатель является
 * частью слушателей для различных интерфейсов взаимодействия с юзером в рамках данного контекста планирования/редактирования
 * собраний
 */
interface EditMeetingCardActionsListener : SwipeDeleteListener, PersonClickListener, ParticipantClickListener {

    /**
     * Нажатие на выбор переговорки
     */
    fun onSelectRoomClick()

    /**
     * Нажатие на удаление переговорки
     */
    fun onRemoveRoomClick()

    /**
     * Нажатие на выбор даты собрания
     */
    fun onMeetingDateClick()

    /**
     * Нажатие на выбор времени длительности собрания
     */
    fun onMeetingDurationTimeClick()

    /**
     * Нажатие на добавление вложений
     */
    fun onAttachDocClick()

}
