package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Список доступных действий с вариантом ответа
 */
@Keep
@Suppress("ALL")
data class PollPossibleAnswerActions(
    val dummy: Unit? = null,
) {
    /**
     * Actions are String constants rather than enum entries, so the exact spelling is the value
     * and changing a string changes the action it denotes. The dummy property exists because a
     * data class needs a constructor parameter.
     */
    companion object {
        /**
         * Проголосовать за предустановленный вариант ответа
         */
        const val SELECT_POSSIBLE_ANSWER: String = "SelectPossibleAnswer"

        /**
         * Проголосовать за произвольный вариант ответа
         */
        const val SELECT_ARBITRARY_POSSIBLE_ANSWER: String = "SelectArbitraryPossibleAnswer"

        /**
         * Отменить голосование за произвольный вариант ответа
         */
        const val UNSELECT_ARBITRARY_POSSIBLE_ANSWER: String = "UnselectArbitraryPossibleAnswer"

        /**
         * Отменить свой голос
         */
        const val UNSELECT_POSSIBLE_ANSWER: String = "UnselectPossibleAnswer"

        /**
         * Добавить/отредактировать комментарий к выбранному варианту ответа
         */
        const val SET_COMMENT: String = "SetComment"

        /**
         * Добавить текст к произвольному варианту ответа
         */
        const val SET_TEXT_TO_ARBITRARY_POSSIBLE_ANSWER: String = "SetTextToArbitraryPossibleAnswer"

        /**
         * Добавить/отредактировать комментарий к произвольному варианту ответа
         */
        const val SET_COMMENT_TO_ARBITRARY_POSSIBLE_ANSWER: String = "SetCommentToArbitraryPossibleAnswer"
    }
}
