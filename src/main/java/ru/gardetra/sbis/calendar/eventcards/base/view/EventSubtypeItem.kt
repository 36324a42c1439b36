package ru.gardetra.sbis.calendar.eventcards.base.view

/**
 * Данные подтипа события, эти данные выводятся в списке всех возможных типов событий.
 */
data class EventSubtypeItem(
    val title: String,
    val id: Int,
    var isSelected: Boolean
)
