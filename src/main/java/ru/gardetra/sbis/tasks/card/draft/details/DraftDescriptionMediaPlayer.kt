package ru.gardetra.sbis.tasks.card.draft.details

import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaMessageData
import ru.gardetra.sbis.tasks.card.draft.DraftDescriptionFileSyncState

/**
 * Структура данных проигрывателя медиа-контента в описании черновика задачи.
 */
sealed class DraftDescriptionMediaPlayer {

    /**
     * Общие для всех видов сведения по синхронизации с сервером.
     *
     * @param state     статус удачной или неудачной синхронизации документов с сервером.
     * @param errorText сообщение об ошибке при неудаче синхронизации.
     */
    class SyncDetails(
        val state: DraftDescriptionFileSyncState = DraftDescriptionFileSyncState.EXPECTED, val errorText: String = ""
    )

    /**
     * Идентификаторы файла на Диске СБИС.
     *
     * @param localId          локальный идентификатор.
     * @param cloudId          облачный идентификатор.
     * @param cloudRedactionId идентификатор редакции в облаке.
     */
    class SbisDiskIds(
        val localId: UUID? = null,
        val cloudId: UUID? = null,
        val cloudRedactionId: String? = null,
    )

    /**
     * Subclasses narrow data to AudioMessageViewData or VideoMessageViewData.
     */
    abstract val data: MediaMessageData
    /**
     * ids of the same file locally and on the server. Any of them may be null.
     */
    abstract val sbisDiskIds: SbisDiskIds

    /**
     * Сведения о синхронизации с сервером.
     */
    val syncDetails: ObservableField<SyncDetails> = ObservableField()

}
