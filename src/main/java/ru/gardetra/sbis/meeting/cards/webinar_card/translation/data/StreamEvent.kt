package ru.gardetra.sbis.meeting.cards.webinar_card.translation.data

/**
 * События стрима
 */
sealed class StreamEvent
