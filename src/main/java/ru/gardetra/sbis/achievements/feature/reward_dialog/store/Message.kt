package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

/**
 * Возможные сообщения для обновления состояния.
 */
internal sealed interface Message : BaseMessage<State, State> {

    /**
     * Обновить значение для поля первой награды.
     *
     * @property value Новое значение.
     */
    data class ChangeFirstReward(private val value: Double?) : Message {
        /**
         * Only the value changes. The field's error is kept, so clearing it needs a separate
         * ChangeFirstRewardErrorMessage.
         */
        override fun reduce(arg: State): State = with(arg) {
            copy(
                firstRewardState = firstRewardState.copy(value = value)
            )
        }
    }

    /**
     * Обновить сообщение об ошибке для поля первой награды.
     *
     * @property message Новое сообщение об ошибке.
     */
    data class ChangeFirstRewardErrorMessage(private val message: String? = null) : Message {
        /**
         * The default null clears the error. The field's value is kept.
         */
        override fun reduce(arg: State): State = with(arg) {
            copy(
                firstRewardState = firstRewardState.copy(validationMessage = message)
            )
        }
    }

    /**
     * Обновить значение для поля второй награды.
     *
     * @property value Новое значение.
     */
    data class ChangeSecondReward(private val value: Double?) : Message {
        /**
         * This follows the same rule as the first field: value and error change independently.
         */
        override fun reduce(arg: State): State = with(arg) {
            copy(
                secondRewardState = secondRewardState.copy(value = value)
            )
        }
    }

    /**
     * Обновить сообщение об ошибке для поля второй награды.
     *
     * @property message Новое сообщение об ошибке.
     */
    data class ChangeSecondRewardErrorMessage(private val message: String? = null) : Message {
        override fun reduce(arg: State): State = with(arg) {
            copy(
                secondRewardState = secondRewardState.copy(validationMessage = message)
            )
        }
    }

    /**
     * Обновить комментарий к награде.
     *
     * @property comment Новый комментарий.
     */
    class ChangeComment(private val comment: String) : Message {
        /**
         * Unlike the other messages, this is not a data class, so two instances with the same
         * comment are not equal.
         */
        override fun reduce(arg: State): State = with(arg) {
            copy(
                comment = comment
            )
        }
    }
}
