/*
 * Binds a conversation message to a video message cloud view and routes touches, long presses and
 * swipe-to-quote from that view to the actions listener. bind fills the cloud from the item
 * through the abstract converter, then stores the item in conversationMessage, which id and every
 * listener read later; none of them may run before the first bind. Touches on the item view and on
 * the cloud both go through one GestureDetector, which turns taps and long presses into
 * performClick and performLongClick. Those reach the shared long-click listener, which reports
 * selection only while selectable is true. Quote swipe state and swipe drawing are delegated to
 * the cloud view.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.video_message

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communicator.base.conversation.R
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.BaseMessageActionsListener
import ru.gardetra.sbis.communicator.common.util.header_date.DateViewHolder
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.cloud_view.utils.swipe.MessageSwipeToQuoteBehavior
import ru.gardetra.sbis.design.container.locator.watcher.ItemIdProvider
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.video_message_view.cloud_view.VideoMessageCloudView
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageCloudViewData

/**
 * ViewHolder для видео-сообщения
 *
 * @param CONVERSATION_MESSAGE модель данные сообщений
 * @param LISTENER тип слушателя событий
 *
 * @property videoMessageCloudView Вью видео-сообщения
 * @property actionsListener Обработчик событий от [videoMessageCloudView]
 *
 * @see [VideoMessageViewHolder]
 */
abstract class BaseVideoMessageViewHolder<CONVERSATION_MESSAGE : BaseConversationMessage,
        LISTENER : BaseMessageActionsListener<CONVERSATION_MESSAGE>>
/**
 * If no cloud view is passed in, it is looked up in view by its id.
 */
@SuppressLint("ClickableViewAccessibility") constructor(
    view: View,
    @JvmField val actionsListener: LISTENER,
    val videoMessageCloudView: VideoMessageCloudView = view.findViewById(R.id.communicator_video_message_cloud)
) : AbstractViewHolder<CONVERSATION_MESSAGE>(view), ItemIdProvider, DateViewHolder,
    MessageSwipeToQuoteBehavior {

    /**
     * Assigned at the end of bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conversationMessage: CONVERSATION_MESSAGE
    var selectable: Boolean = false

    init {
        // Returns selectable, so a long press is consumed only when selection is allowed. The
        // debounce handler keeps rapid repeated long presses from reporting selection twice.
        val onLongClickListener =  View.OnLongClickListener {
            if (selectable) {
                DebounceActionHandler.INSTANCE.handle { actionsListener.onMessageSelected(conversationMessage) }
            }
            selectable
        }

        // The same listener on the content and on the root makes a long press behave the same on
        // either.
        videoMessageCloudView.contentLongClickListener = onLongClickListener
        view.setOnLongClickListener(onLongClickListener)

        // Default quote-swipe handler; assigning swipeToQuoteListener later replaces it, because
        // both share the cloud's property.
        videoMessageCloudView.swipeToQuoteListener = {
            actionsListener.onMessageQuotedBySwipe(conversationMessage)
        }

        // Обрабатывает общие жесты
        val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean = view.performClick()
            override fun onLongPress(e: MotionEvent) {
                view.performLongClick()
            }
            // Returning true from onDown lets the detector receive the rest of the gesture, which
            // it needs to recognise taps and long presses.
            override fun onDown(e: MotionEvent): Boolean = true
        })

        // The detector's result is returned, so the holder claims every gesture that starts on the
        // view.
        view.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        videoMessageCloudView.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    override fun bindFormattedDateTime(formattedDateTime: FormattedDateTime) {
        videoMessageCloudView.dateTime = formattedDateTime
    }

    fun bindSendingState(sendingState: SendingState) {
        videoMessageCloudView.sendingState = sendingState
    }

    override val id: String
        get() = UUIDUtils.toString(conversationMessage.uuid)

    open fun setMessageBackground(background: Drawable?) {
        itemView.background = background
    }

    override fun bind(item: CONVERSATION_MESSAGE) {
        super.bind(item)
        // The view data comes from item directly because conversationMessage still holds the
        // previous item until the last line of bind.
        videoMessageCloudView.data = getVideoMessageContentDataFromMessage(item)
        // item.message must be non-null here, or this throws NullPointerException.
        videoMessageCloudView.edited = item.message!!.edited
        videoMessageCloudView.sendingState = item.message!!.sendingState
        // The date is bound only when the item has one.
        item.formattedDateTime?.let(::bindFormattedDateTime)
        conversationMessage = item
    }

    /**
     * The swipe drawing and its return value come from the cloud view.
     */
    override fun draw(canvas: Canvas, dX: Float, isActive: Boolean): Boolean {
        return videoMessageCloudView.draw(canvas, dX, isActive)
    }

    override var canBeQuoted: Boolean
        get() = videoMessageCloudView.canBeQuoted
        set(value) {
            videoMessageCloudView.canBeQuoted = value
        }

    override val movementFlags: Int
        get() = videoMessageCloudView.movementFlags

    override var swipeToQuoteListener: (() -> Unit)?
        get() = videoMessageCloudView.swipeToQuoteListener
        set(value) {
            videoMessageCloudView.swipeToQuoteListener = value
        }

    /**
     * Called from bind for each item; subclasses build the cloud's data from the message.
     */
    abstract fun getVideoMessageContentDataFromMessage(message: CONVERSATION_MESSAGE): VideoMessageCloudViewData
}
