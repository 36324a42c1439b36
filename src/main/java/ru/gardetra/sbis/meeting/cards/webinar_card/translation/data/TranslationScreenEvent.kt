package ru.gardetra.sbis.meeting.cards.webinar_card.translation.data

/**
 * События работы с карточкой
 */
internal sealed class TranslationScreenEvent
