package ru.gardetra.sbis.tasks.card.draft.details

import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Самоценная внутренняя структура данных по проигрывателю видео черновика задачи исполнителю, которая не имеет зависимости от модели данных черновика задачи.
 *
 * @param data        данные для отображения проигрывателя видеосообщения.
 * @param sbisDiskIds сведения об идентификаторах видео на Диске СБИС.
 * @param syncDetails сведения о синхронизации с сервером.
 */
class DraftDescriptionVideoPlayer(
        override val data: VideoMessageViewData,
        override val sbisDiskIds: DraftDescriptionMediaPlayer.SbisDiskIds,
        syncDetails: DraftDescriptionMediaPlayer.SyncDetails = DraftDescriptionMediaPlayer.SyncDetails()
) : DraftDescriptionMediaPlayer(), ComparableItem<DraftDescriptionVideoPlayer> {

    /**
     * syncDetails is a base-class observable field, so the constructor value is copied into it
     * here. Until then it holds null, and later sync changes go through set().
     */
    init {
        this.syncDetails.set(syncDetails)
    }

    /**
     * Identity is the video source alone, so a change of sync state or disk ids keeps the same
     * list item.
     */
    override fun areTheSame(otherItem: DraftDescriptionVideoPlayer): Boolean =
            data.playerData.videoSource == otherItem.data.playerData.videoSource

}
