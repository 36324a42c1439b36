package ru.gardetra.sbis.edo.doc.card.mode

/**
 * Тип завершения режима работы карточки документов.
 */
sealed interface DocCardModeCompletion {

    /**
     * Завершить текущий режим карточки.
     */
    object CompleteCurrentMode : DocCardModeCompletion

    /**
     * Продолжить использовать текущий режим карточки.
     */
    object KeepCurrentMode : DocCardModeCompletion

    /**
     * Следовать правилам режима карточки.
     */
    object FollowModeRules : DocCardModeCompletion
}
