package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID

/**
 * Store экрана оценки чата.
 */
interface RateStore : Store<RateStore.Intent, RateStore.State, RateStore.Label> {

    /**
     * Намерения.
     */
    sealed interface Intent {
        /**
         * Изменена оценка.
         * @param rating новая оценка.
         */
        data class OnRatingChanged(val rating: Int) : Intent

        /**
         * Изменён текст комментария.
         * @param newText новый текст.
         */
        data class OnTextChanged(val newText: CharSequence) : Intent

        /**
         * Нажата кнопка отправки оценки.
         * @param messageUuid идентификатор сообщения.
         * @param rateType тип оценки.
         */
        data class SendButtonClicked(val messageUuid: UUID, val rateType: String) : Intent
    }

    /**
     * Действия бутстраппера.
     */
    interface Action

    /**
     * Состояние.
     * @param currentRating выбранная оценка, 0 - не выбрана.
     * @param comment комментарий.
     */
    data class State(
        val currentRating: Int = 0,
        val comment: String = ""
    )

    /**
     * Метки.
     */
    sealed interface Label {
        /**
         * Работа экрана завершена.
         */
        object End : Label
    }
}
