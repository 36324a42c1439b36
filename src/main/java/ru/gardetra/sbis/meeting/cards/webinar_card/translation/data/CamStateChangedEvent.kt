package ru.gardetra.sbis.meeting.cards.webinar_card.translation.data

import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.WebinarMediaPlayer

/**
 * Событие изменения состояния камеры
 */
internal data class CamStateChangedEvent(val state: WebinarMediaPlayer.PlayerState) : StreamEvent()
