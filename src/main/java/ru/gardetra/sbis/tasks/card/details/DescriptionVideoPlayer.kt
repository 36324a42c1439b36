package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для пункта описания, содержащего видеоплеер
 *
 * @param data данные для видеоплеера
 * @param syncError данные для сообщения об ошибке
 */
internal class DescriptionVideoPlayer(
    override val data: VideoMessageViewData,
    override val syncError: DescriptionMediaPlayer.SyncErrorDetails
) : DescriptionMediaPlayer(), ComparableItem<DescriptionVideoPlayer> {

    /**
     * Two items are treated as the same entry when their video sources are equal, whatever their
     * error details are.
     */
    override fun areTheSame(otherItem: DescriptionVideoPlayer) =
        data.playerData.videoSource == otherItem.data.playerData.videoSource
}
