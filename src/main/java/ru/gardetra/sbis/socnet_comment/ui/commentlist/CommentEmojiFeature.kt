package ru.gardetra.sbis.socnet_comment.ui.commentlist

/**
 * Определяет основную функциональность комментариев, связанную с отправкой emoji-сообщений.
 * В рамках Comment Feature определяет реакцию или рейтинг комментария доступны пользователю.
 */
sealed interface CommentEmojiFeature {

    /**
     * Определяет что сообщения по комментариям оценивают реакциями
     */
    data object Reaction : CommentEmojiFeature

    /**
     * Определяет что сообщения по комментариям оцениваются как рейтинг
     */
    class Rating(val settings: CommentRatingSettings) : CommentEmojiFeature
}
