package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline

/**
 * Элемент ленты рейтинга.
 */
interface TimelineModel {
    /**
     * Заголовок события.
     */
    val title: String

    /**
     * Описание события.
     */
    val comment: String

    /**
     * Признак видимости комментария.
     */
    val commentIsVisible: Boolean get() = comment.isNotEmpty()

    /**
     * Дата события.
     */
    val receiveDate: String

    /**
     * Признак видимости даты.
     */
    val dateIsVisible: Boolean get() = receiveDate.isNotEmpty()
}
