/*
 * Builds each new rate-screen state by copying the current one and replacing the single field that
 * the message changes. The other fields are left as they were.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Класс, отвечающий за мутацию состояний.
 *
 */
class RateReducer : Reducer<RateStore.State, RateReducer.Message> {

    /**
     * The when covers every subtype of the sealed Message, so each new subtype needs its own
     * branch here.
     */
    override fun RateStore.State.reduce(msg: Message): RateStore.State = when (msg) {
        is Message.OnTextChanged -> copy(comment = msg.newText.toString())
        is Message.OnRatingChanged -> copy(currentRating = msg.rating)
    }

    /**
     * Класс, описывающий действия по изменению состояния экрана.
     */
    sealed interface Message {
        /**
         * The reducer stores a String copy of this text.
         */
        data class OnTextChanged(val newText: CharSequence) : Message
        data class OnRatingChanged(val rating: Int) : Message
    }
}
