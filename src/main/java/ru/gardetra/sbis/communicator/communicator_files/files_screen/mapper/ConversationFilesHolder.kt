package ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesItemView
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitter

/**
 * ViewHolder for list item for document list.
 *
 * @param context[Context] Context.
 * @param uploadEventEmitter задаёт событие подписки на загрузку.
 * @param view является конкретной реализацией View списка.
 * @see [ConversationFilesItemView].
 *
 */
class ConversationFilesHolder(
    private val context: Context,
    private val view: ConversationFilesItemView,
    private val uploadEventEmitter: AttachmentUploadEventEmitter
) : RecyclerView.ViewHolder(view) {

    /**
     * Sets the data for view.
     *
     * @param item is file data object.
     */
    fun bind(item: CommunicatorFileData) {
        // Both values are set on every bind because a recycled holder gets new data. The emitter
        // goes in before setData, so it is already on the view when the item is applied.
        view.setAttachmentUploadEventEmitter(uploadEventEmitter)
        view.setData(item)
    }
}
