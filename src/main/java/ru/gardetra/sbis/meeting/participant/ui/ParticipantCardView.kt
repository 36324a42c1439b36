package ru.gardetra.sbis.meeting.participant.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Представление для фрагмента основных реквизитов участника совещания.
 *
 * <p>
 * Описание контракта представления фрагмента основных реквизитов участника совещания.
 *
 * @see MviView для документации по API.
 *
 */
interface ParticipantCardView : MviView<ParticipantCardView.Model, ParticipantCardView.Event> {

    /**
     * Модель представления участника совещания
     *
     * @property isStubVisible видимость стаб вью
     *
     */
    data class Model(val isStubVisible: Boolean)

    /**
     * Event declares no subtypes, so this view has nothing to dispatch to the store.
     */
    sealed interface Event
}
