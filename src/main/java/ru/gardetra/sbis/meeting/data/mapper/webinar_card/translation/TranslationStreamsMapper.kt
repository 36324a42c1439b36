/*
 * Converts a list of translation streams into display entries tagged with a given UUID. Each
 * non-null stream is typed by its streamId and given a media source and a player visibility flag.
 * The list is then ordered by a fixed type priority, the top entry is marked first, and entries of
 * unknown type are dropped. Camera and viewer visibility goes through the injected
 * CamVisibleHolder: the first flag seen for a stream UUID is stored there, and later mappings take
 * the stored value over the stream's own camera flag.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation

import android.net.Uri

import io.reactivex.functions.BiFunction

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.mediaplayer.MediaInfo
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamVisibleHolder
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamType
import ru.gardetra.sbis.meetings.generated.WebinarTranslationStream

/**
 * Extension given to the media info of every stream except documents, which get an empty
 * extension.
 */
private const val DEFAULT_STREAM_EXTENSION = "m3u8"

/**
 * Маппер списка потоков от [WebinarTranslationStream] на [StreamInfo].
 *
 */
internal class TranslationStreamsMapper @Inject constructor(private val camVisibleHolder: CamVisibleHolder) : BiFunction<ArrayList<WebinarTranslationStream>, UUID, List<StreamInfo>> {

    /**
     * The UUID is copied unchanged into every resulting StreamInfo.
     */
    override fun apply(list: ArrayList<WebinarTranslationStream>, uuid: UUID) = parseListStreams(list, uuid)

    /**
     * Example: types CAM, DOC, SCREEN, UNDEFINED sort to SCREEN(5), DOC(4), CAM(2), UNDEFINED(0).
     * SCREEN is marked first and UNDEFINED is removed. The first flag is set before filtering, so
     * if every stream is UNDEFINED the result is empty. Equal priorities keep their input order
     * because the sort is stable.
     */
    private fun parseListStreams(list: ArrayList<WebinarTranslationStream>, uuid: UUID): List<StreamInfo> {
        return mapToStreamInfo(list, uuid)?.let { streams ->
            streams.sortedByDescending { priority(it) }.mapIndexed { index, stream ->
                if (index == 0) stream.isFirst = true
                stream
            }
                    .filter { it.streamType != StreamType.UNDEFINED }
        } ?: emptyList()
    }

    //Чем больше чилсо при сортировке, тем выше поток при расстановке приоритетов.
    private fun priority(streamInfo: StreamInfo): Int {
        return when (streamInfo.streamType) {
            StreamType.CAM -> 2
            StreamType.SCREEN -> 5
            StreamType.VIEWER -> 1
            StreamType.VIDEO_FILE -> 3
            StreamType.DOC -> 4
            StreamType.UNDEFINED -> 0
        }
    }

    /**
     * A null list yields null, which parseListStreams turns into an empty list; null entries are
     * dropped.
     */
    private fun mapToStreamInfo(list: List<WebinarTranslationStream>?, uuid: UUID) = list?.map {
        mapToStreamInfo(it, uuid)
    }
            ?.filterNotNull()

    private fun mapToStreamInfo(stream: WebinarTranslationStream?, uuid: UUID): StreamInfo? {
        stream ?: return null

        val streamType = StreamType.fromString(stream.streamId)
        // Only CAM and VIEWER streams consult the holder; other types use the stream's own camera
        // flag directly.
        val camera = if (streamType == StreamType.CAM || streamType == StreamType.VIEWER) {
            val camState = camVisibleHolder.getVisible(stream.streamUuid)
            // This stream UUID has not been seen yet, so its camera flag is recorded, and later
            // mappings of the same UUID reuse it.
            if (camState == null) {
                camVisibleHolder.add(stream.streamUuid, stream.camera)
                stream.camera
            } else {
                camState
            }
        } else stream.camera

        return StreamInfo(
                stream.streamUuid,
                uuid,
                streamType,
                MediaInfo(
                        uri = Uri.parse(stream.url),
                        extension = if (streamType == StreamType.DOC) "" else DEFAULT_STREAM_EXTENSION
                ),
                cpsUserId = stream.cpsUserId,
                isPlayerVisible = camera)
    }
}
