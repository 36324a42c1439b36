/*
 * Shows one conversation message in a cloud view and forwards that cloud's touch, long-press,
 * status, link, swipe-to-quote and attachment-upload actions to a typed actions listener. The
 * constructor wires every listener once. bind() then pushes each new message's cloud data, edited
 * flag, sending state and date, and stores the message last. Callbacks and the id read whichever
 * message was bound most recently, so nothing may fire before the first bind. Subclasses build the
 * cloud data and may enable upload actions by overriding the three can* flags, while swipe and
 * drawing state are delegated to the cloud view.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionsHandler
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communicator.base.conversation.R
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.common.util.header_date.DateViewHolder
import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.cloud_view.utils.swipe.MessageSwipeToQuoteBehavior
import ru.gardetra.sbis.design.container.locator.watcher.ItemIdProvider
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Базовый абстрактный класс для VH сообщений.
 *
 * @param view корневой View.
 * @param viewPool кэш вью внутри облака.
 * @param actionsListener типизированный слушатель событий.
 * @param cloudView облачко.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class BaseMessageViewHolder<
        CONVERSATION_MESSAGE : BaseConversationMessage,
        LISTENER : BaseMessageActionsListener<CONVERSATION_MESSAGE>
        >(
    view: View,
    @JvmField val actionsListener: LISTENER,
    @JvmField val viewPool: MessagesViewPool,
    val cloudView: CloudView = view.findViewById<CloudView>(R.id.communicator_message_cloud)!!
) : AbstractViewHolder<CONVERSATION_MESSAGE>(view), ItemIdProvider, DateViewHolder, MessageSwipeToQuoteBehavior {

    /**
     * Текущее сообщение.
     */
    lateinit var conversationMessage: CONVERSATION_MESSAGE

    /**
     * Признак режима множественного выделения.
     */
    var selectable: Boolean = false

    /**
     * Обработчик действий над загружаемыми вложениями, создаётся при первом обращении.
     */
    private val attachmentsUploadActionsHandler by lazy { UploadActionsHandler<CONVERSATION_MESSAGE, LISTENER>(this) }

    /**
     * Runs once per holder, so each listener set here must read the current message at event time
     * rather than capture one.
     */
    init {
        // Returns selectable, so a long press is consumed and selects the message only in
        // multi-selection mode; otherwise it returns false and the press is left unhandled.
        val longClickListener = View.OnLongClickListener {
            if (selectable) {
                DebounceActionHandler.INSTANCE.handle {
                    actionsListener.onMessageSelected(conversationMessage)
                }
            }
            selectable
        }
        // The same listener goes on the cloud content and the root view, so a long press on either
        // one behaves the same.
        cloudView.setContentLongClickListener(longClickListener)
        view.setOnLongClickListener(longClickListener)
        cloudView.setOnStatusClickListener {
            // Taps on the status react only when sync failed; any other status is ignored.
            if (conversationMessage.syncStatus == SyncStatus.ERROR) {
                actionsListener.onMessageErrorStatusClicked(conversationMessage)
            }
        }
        cloudView.setLinkClickListener(actionsListener)
        // This default quote handler can be replaced later through the swipeToQuoteListener
        // property below, since both write the same cloud field.
        cloudView.swipeToQuoteListener = {
            actionsListener.onMessageQuotedBySwipe(conversationMessage)
        }
        cloudView.setViewPool(viewPool)

        // onDown returns true so the detector keeps receiving the rest of the gesture. Long
        // presses and confirmed single taps are turned into the root view's long-click and click,
        // so both views end up in the root's handlers.
        val detector = GestureDetector(
            view.context,
            object : GestureDetector.SimpleOnGestureListener() {

                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    view.performLongClick()
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    return view.performClick()
                }

            }
        )
        // Root and cloud feed one shared detector, and the cloud also gets it through
        // setGestureDetector.
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        cloudView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        cloudView.setGestureDetector(detector)
    }

    /**
     * Derived from the bound message's uuid, so reading it before bind fails on the uninitialized
     * lateinit field.
     */
    override val id: String
        get() = UUIDUtils.toString(conversationMessage.uuid)

    override fun bindFormattedDateTime(formattedDateTime: FormattedDateTime) {
        cloudView.setDateTime(formattedDateTime)
    }

    /**
     * Признак возможности удаления вложений при загрузке.
     */
    open val canDeleteUploadAttachments: Boolean = false

    /**
     * Признак возможности повторить загрузку вложений при ошибке.
     */
    open val canRetryUploadAttachments: Boolean = false

    /**
     * Признак показа ошибки загрузки вложений.
     */
    open val canShowAttachmentsUploadError: Boolean = false

    /**
     * Обработчик удаления, повтора загрузки и просмотра ошибки загрузки вложений.
     */
    private class UploadActionsHandler<
            CONVERSATION_MESSAGE : BaseConversationMessage,
            LISTENER : BaseMessageActionsListener<CONVERSATION_MESSAGE>
            >(
        private val viewHolder: BaseMessageViewHolder<CONVERSATION_MESSAGE, LISTENER>
    ) : AttachmentUploadActionsHandler {

        /**
         * The flag is read once, when the lazy handler is first built during bind, after subclass
         * overrides are initialized. A false flag leaves the callback null. The lambda reads
         * conversationMessage only on click, so it follows rebinding.
         */
        override val onDeleteUploadClicked: ((model: AttachmentModel) -> Unit)? =
            if (viewHolder.canDeleteUploadAttachments) {
                { model ->
                    viewHolder.actionsListener.onDeleteUploadClicked(viewHolder.conversationMessage, model)
                }
            } else {
                null
            }

        /**
         * Same pattern as delete: null unless canRetryUploadAttachments was true when the handler
         * was created.
         */
        override val onRetryUploadClicked: ((model: AttachmentModel) -> Unit)? =
            if (viewHolder.canRetryUploadAttachments) {
                { model ->
                    viewHolder.actionsListener.onRetryUploadClicked(viewHolder.conversationMessage, model)
                }
            } else {
                null
            }

        /**
         * Same pattern, passing the error text through unchanged.
         */
        override val onErrorUploadClicked: ((model: AttachmentModel, errorText: String) -> Unit)? =
            if (viewHolder.canShowAttachmentsUploadError) {
                { model, errorText ->
                    viewHolder.actionsListener.onErrorUploadClicked(viewHolder.conversationMessage, model, errorText)
                }
            } else {
                null
            }

    }

    open fun setMessageBackground(drawable: Drawable?) {
        itemView.background = drawable
    }

    fun bindSendingState(sendingState: SendingState) {
        cloudView.setSendingState(sendingState)
    }

    override fun bind(item: CONVERSATION_MESSAGE) {
        super.bind(item)
        // Upload progress is shown only for outgoing messages.
        cloudView.setShowAttachmentsUploadProgress(item.isOutgoing)
        // This first access creates the lazy handler, and later binds reuse it.
        cloudView.setAttachmentsUploadActionsHandler(attachmentsUploadActionsHandler)
        if (item.isOutgoing) {
            // Only outgoing messages lift the attachment limit. For other messages the call is
            // skipped.
            cloudView.setMaxVisibleAttachmentsCount(Int.MAX_VALUE)
        }
        cloudView.setData(getCloudViewDataFromMessage(item))

        // The nested message must be non-null here, or the !! throws.
        with(item.message!!) {
            cloudView.setEdited(edited)
            cloudView.setSendingState(sendingState)
        }
        // The date is bound only when the message carries a formatted value.
        item.formattedDateTime?.let(::bindFormattedDateTime)

        // Stored after all cloud updates, so listeners see the new message only once the cloud
        // shows it.
        this.conversationMessage = item
    }

    override fun draw(
        c: Canvas,
        dX: Float,
        isCurrentlyActive: Boolean
    ): Boolean {
        // Drawing during a swipe is delegated entirely to the cloud, which returns its own result.
        return cloudView.draw(c, dX, isCurrentlyActive)
    }

    /**
     * Получить данные для отрисовки облака из сообщения.
     *
     * @param item сообщение
     *
     * @return данные облака
     */
    abstract fun getCloudViewDataFromMessage(item: CONVERSATION_MESSAGE): CloudViewData

    /**
     * The allowed swipe directions come from the cloud view.
     */
    override val movementFlags: Int
        get() = cloudView.movementFlags

    override var canBeQuoted: Boolean
        get() = cloudView.canBeQuoted
        set(value) {
            cloudView.canBeQuoted = value
        }

    /**
     * Reads and writes the cloud's listener directly, so setting it here overrides the quote
     * handler installed in init.
     */
    override var swipeToQuoteListener: (() -> Unit)?
        get() = cloudView.swipeToQuoteListener
        set(value) {
            cloudView.swipeToQuoteListener = value
        }

}
