/*
 * Adapts file data to the list's view holder contract: createViewHolder wraps a view supplied by
 * the pool into a ConversationFilesHolder that carries the shared upload emitter, and
 * bindToViewHolder fills that holder and tags its item view with the origin of the first action
 * entry.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper

import android.view.ViewGroup
import ru.gardetra.sbis.communicator.communicator_files.R
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitter
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesAttachmentViewPool
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Provides a ViewHolder and binds it.
 *
 * @property viewPool Pool with types of RecyclerViewHolder views.
 * @property uploadEventEmitter задаёт событие подписки на загрузку.
 */
class ConversationFilesHolderHelper(
    private val viewPool: ConversationFilesAttachmentViewPool,
    private val uploadEventEmitter: AttachmentUploadEventEmitter
) : ViewHolderHelper<CommunicatorFileData, ConversationFilesHolder> {

    override fun bindToViewHolder(data: CommunicatorFileData, viewHolder: ConversationFilesHolder) {
        viewHolder.bind(data)
        // Precondition: actionData must not be empty, since first() throws on an empty list.
        viewHolder.itemView.setTag(R.id.communicator_files_attachment_origin_tag,
            data.actionData.first().attachmentOrigin)
    }

    override fun createViewHolder(parentView: ViewGroup): ConversationFilesHolder {
        // The view comes from the pool instead of being inflated under parentView, so only the
        // parent's context is used.
        return ConversationFilesHolder(
            context = parentView.context,
            view = viewPool.conversationFilesItemView,
            uploadEventEmitter = uploadEventEmitter
        )
    }
}
