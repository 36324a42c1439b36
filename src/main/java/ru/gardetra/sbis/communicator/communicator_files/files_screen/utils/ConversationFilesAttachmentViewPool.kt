package ru.gardetra.sbis.communicator.communicator_files.files_screen.utils

import android.content.Context

import ru.gardetra.sbis.attachments.ui.view.collage.AttachmentCollageView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesItemView
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Capacities of the reusable view pools, one per kind of view.
 */
private const val COMMUNICATOR_FILES_ITEM_VIEW_POOL_CAPACITY = 15

private const val COMMUNICATOR_FILES_ATTACHMENT_COLLAGE_VIEW_POOL_CAPACITY = 40

private const val COMMUNICATOR_FILES_ATTACHMENT_CARD_VIEW_POOL_CAPACITY = 40

/**
 * Пул view экрана файлов переписки: строк с файлами и коллажей вложений в них.
 *
 * @param context контекст, в котором создаются view.
 * @param fileClickListener обработчик нажатий на файлы строк.
 */
class ConversationFilesAttachmentViewPool(context: Context, fileClickListener: ConversationFileClickListener) {

    private val itemViewPool = ViewFactoryConcurrentObjectPool(
        viewFactory = {
            ConversationFilesItemView(context).also {
                it.setViewPool(this)
                it.conversationFileClickListener = fileClickListener
            }
        },
        capacity = COMMUNICATOR_FILES_ITEM_VIEW_POOL_CAPACITY
    )

    private val collageViewPool = ViewFactoryConcurrentObjectPool(
        viewFactory = { AttachmentCollageView(context) },
        capacity = COMMUNICATOR_FILES_ATTACHMENT_COLLAGE_VIEW_POOL_CAPACITY
    )

    /** View строки с файлами. */
    val conversationFilesItemView: ConversationFilesItemView
        get() = itemViewPool.take()

    /** View коллажа для вложения [attachment]. */
    internal fun getAttachmentView(attachment: AttachmentVM): AttachmentCollageView = collageViewPool.take()
}
