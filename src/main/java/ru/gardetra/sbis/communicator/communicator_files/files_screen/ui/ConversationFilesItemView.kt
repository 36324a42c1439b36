/*
 * Shows a horizontal row of attachment views for one list item, taking each view from a shared
 * pool and wiring it to click and upload callbacks. setViewPool must be called before setData, and
 * conversationFileClickListener must be assigned before any tap, since both are lateinit. The
 * upload emitter is optional, and upload events are dropped while it is null. setData clears the
 * row and builds one view per attachment, pairing each with its action data by index so that
 * clicks report the matching file. Taps on upload buttons are forwarded to the emitter from
 * coroutines on the default dispatcher.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionsHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileActionData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEvent
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitter
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFileClickListener
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesAttachmentViewPool
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesViewDisplayConfig
import ru.gardetra.sbis.design.custom_view_tools.utils.dp

/**
 * Horizontal padding of the whole row in dp, applied equally on both sides in init.
 */
private const val COMMUNICATOR_FILES_VIEW_RIGHT_AND_LEFT_PARENT_MARGIN = 6F

/**
 * Right and bottom padding of each attachment view in dp, which keeps neighbouring views apart.
 */
private const val COMMUNICATOR_FILES_VIEW_RIGHT_AND_BOTTOM_PADDING_DP = 4F

/**
 * View айтема со строкой с файлами
 */
class ConversationFilesItemView(private val context: Context) : LinearLayout(context) {

    /**
     * Цель - получить скоуп для отправки событий изменения загрузки вложений
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Must be set through setViewPool before setData, because reading an unset lateinit property
     * throws.
     */
    private lateinit var viewPool: ConversationFilesAttachmentViewPool
    /**
     * Stays null until setAttachmentUploadEventEmitter is called, so upload actions before then
     * are ignored by the safe calls.
     */
    private var uploadEventEmitter: AttachmentUploadEventEmitter? = null
    /**
     * Read only inside the click handlers, so it must be assigned before the user taps an
     * attachment.
     */
    lateinit var conversationFileClickListener: ConversationFileClickListener


    init {
        orientation = HORIZONTAL
        setPadding(dp(COMMUNICATOR_FILES_VIEW_RIGHT_AND_LEFT_PARENT_MARGIN), 0, dp(COMMUNICATOR_FILES_VIEW_RIGHT_AND_LEFT_PARENT_MARGIN), 0)
    }

    /**
     * Размер вью вложения
     */
    private val viewSize: Int
        get() = ConversationFilesViewDisplayConfig.viewWidthPx

    /**
     * Цель - создать вью вложения
     */
    private fun createAttachmentView(attachment: AttachmentVM, data: CommunicatorFileActionData): View {

        // Views come from a pool, so handlers, data, padding and size are all set again here
        // instead of relying on what the view held before.
        return viewPool.getAttachmentView(attachment).apply {

            setUploadActionsHandler(object : AttachmentUploadActionsHandler {
                override val onDeleteUploadClicked: (AttachmentModel) -> Unit = {
                    scope.launch {
                        // Delete reports the file id from the action data, while Error and Retry
                        // pass the model given by the view.
                        uploadEventEmitter?.onUploadEvent(AttachmentUploadEvent.Delete(data.fileId))
                    }
                }
                override val onErrorUploadClicked: (AttachmentModel, String) -> Unit = { model, error ->
                    scope.launch {
                        uploadEventEmitter?.onUploadEvent(AttachmentUploadEvent.Error(model, error))
                    }
                }
                override val onRetryUploadClicked: (AttachmentModel) -> Unit = { fileModel ->
                    scope.launch {
                        uploadEventEmitter?.onUploadEvent(AttachmentUploadEvent.Retry(fileModel))
                    }
                }
            })

            // Each view shows a collage that holds exactly one attachment.
            setCollageData(listOf(attachment))

            setAttachmentClickListener(object : AttachmentClickHandler {
                override fun onAttachmentClick(attachmentModel: AttachmentModel) {
                    conversationFileClickListener.onClick(data)
                }

                override fun onAttachmentLongClick(attachmentModel: AttachmentModel) {
                    // this@apply passes the attachment view itself rather than the handler object,
                    // so the listener gets the view that was long-pressed.
                    conversationFileClickListener.onLongClick(this@apply, data)
                }
            })

            setPadding(0, 0, dp(COMMUNICATOR_FILES_VIEW_RIGHT_AND_BOTTOM_PADDING_DP), dp(COMMUNICATOR_FILES_VIEW_RIGHT_AND_BOTTOM_PADDING_DP))
            // The view is square, with both sides equal to the configured width in pixels.
            layoutParams = LayoutParams(viewSize, viewSize)
        }
    }

    fun setAttachmentUploadEventEmitter(uploadActionsHandler: AttachmentUploadEventEmitter) {
        uploadEventEmitter = uploadActionsHandler
    }

    fun setViewPool(attachmentViewPool: ConversationFilesAttachmentViewPool) {
        viewPool = attachmentViewPool
    }

    /**
     * Цель - установить данные в аттачменты
     * Причина - может быть различное кол-во аттачментов
     */
    fun setData(data: CommunicatorFileData) {

        // Clears earlier views so that rebinding a reused item replaces its row instead of
        // appending to it.
        removeAllViews()
        // actionData is read by attachment position, so it needs at least as many entries as
        // attachments; for example, 3 attachments read actionData[0], [1] and [2].
        data.attachments.forEachIndexed { position, attachment ->
            val viewToAdd = createAttachmentView(attachment, data.actionData[position])
            addView(viewToAdd)
        }
    }
}
