package ru.gardetra.sbis.meeting.cards.webinar_card.translation.data

import androidx.media3.common.PlaybackException
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo

/**
 * Событие ошибки стрима
 */
internal data class StreamErrorEvent(val info: StreamInfo?, val exception: PlaybackException) : StreamEvent()
