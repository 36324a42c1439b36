package ru.gardetra.sbis.tasks.card.draft.details

import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Самоценная внутренняя структура данных по проигрывателю аудио черновика задачи исполнителю, которая не имеет зависимости от модели данных черновика задачи.
 *
 * @param data        данные для отображения проигрывателя аудиосообщения.
 * @param sbisDiskIds сведения об идентификаторах аудио на Диске СБИС.
 * @param syncDetails сведения о синхронизации с сервером.
 */
class DraftDescriptionAudioPlayer(
        override val data: AudioMessageViewData,
        override val sbisDiskIds: DraftDescriptionMediaPlayer.SbisDiskIds,
        syncDetails: DraftDescriptionMediaPlayer.SyncDetails = DraftDescriptionMediaPlayer.SyncDetails()
) : DraftDescriptionMediaPlayer(), ComparableItem<DraftDescriptionAudioPlayer> {

    /**
     * syncDetails is a base-class observable field, so the constructor value is copied into it
     * here. Until then it holds null, and later sync changes go through set().
     */
    init {
        this.syncDetails.set(syncDetails)
    }

    /**
     * Identity is the audio source alone, so a change of sync state or disk ids keeps the same
     * list item.
     */
    override fun areTheSame(otherItem: DraftDescriptionAudioPlayer): Boolean =
            data.playerData.audioSource == otherItem.data.playerData.audioSource

}
