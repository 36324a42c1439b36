/*
 * Wraps a WebinarMediaPlayer player state as one of the sealed translation screen events.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.data

import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.WebinarMediaPlayer

internal data class PlaybackStateChanged(val state: WebinarMediaPlayer.PlayerState) : TranslationScreenEvent()
