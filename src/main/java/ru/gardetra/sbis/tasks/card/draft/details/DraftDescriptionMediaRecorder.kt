package ru.gardetra.sbis.tasks.card.draft.details

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Самоценная внутренняя структура данных по записывателям медиа-контента черновика с описанием или вложением задачи,
 * которая не имеет зависимости от модели данных [ru.gardetra.sbis.tasks.data.store.TaskCard].
 */
internal class DraftDescriptionMediaRecorder : ComparableItem<DraftMain> {

    /**
     * Признак активации режима прикрепления видеосообщения в описание задачи.
     */
    val isAttachVideoForDescriptionActivated: ObservableField<Boolean>

    /**
     * Признак активации режима прикрепления аудиосообщения в описание задачи.
     */
    val isAttachAudioForDescriptionActivated: ObservableField<Boolean>

    /**
     * Признак видимости записывателя аудио.
     */
    val isAudioRecorderVisible: ObservableField<Boolean>

    /**
     * Признак активности записывателя аудио.
     */
    val isAudioRecorderActive: ObservableField<Boolean>

    /**
     * All four flags start false. Views observe these fields, so state changes arrive without
     * replacing the item.
     */
    init {
        isAttachAudioForDescriptionActivated = ObservableField(false)
        isAttachVideoForDescriptionActivated = ObservableField(false)
        isAudioRecorderVisible = ObservableField(false)
        isAudioRecorderActive = ObservableField(false)
    }

    /**
     * This is always true regardless of otherItem, so the list never treats this recorder as a new
     * item.
     */
    override fun areTheSame(otherItem: DraftMain): Boolean = true

}
