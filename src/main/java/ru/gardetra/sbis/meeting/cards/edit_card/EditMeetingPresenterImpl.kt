package ru.gardetra.sbis.meeting.cards.edit_card

/** Идентификатор запроса */
const val MEETING_MEMBERS_SELECTION_REQUEST_KEY = "MEETING_MEMBERS_SELECTION_REQUEST_KEY"

/**
 * Длительность созвона/встречи по умолчанию, мин
 */
const val DEFAULT_MEETING_DURATION_MIN = 30
