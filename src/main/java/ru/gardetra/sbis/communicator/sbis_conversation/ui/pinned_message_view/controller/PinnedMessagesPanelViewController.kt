/*
 * Drives the pinned-messages panel of a conversation. It holds the list of pinned messages and the
 * index of the one being previewed, and it writes that message's author, text, attachment or audio
 * preview, action button and position indicator into an attached PinnedMessagesPanelView. Data
 * arrives through setMessages and setMessageTimestamp, which pick the shown message by timestamp,
 * and a panel click cycles through the list; most paths end in updateView. Child views are looked
 * up by id on each access, so nothing is drawn until attachView has been called. setLoadingState
 * cross-fades the action button and a loading indicator, and button visibility updates are held
 * back while that animation runs.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.controller

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible

import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.PinnedMessagesPanelView
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.PinnedMessagesPanelViewAPI
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageExpandListListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageLongClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnUnpinMessageListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessageContent
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessagesLoadingState
import ru.gardetra.sbis.design.audio_player_view.view.preview.AudioPreview
import ru.gardetra.sbis.design.audio_player_view.view.preview.binding.setData
import ru.gardetra.sbis.design.custom_view_tools.utils.animation.ValueAnimatorUtils
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/** @SelfDocumented */
internal class PinnedMessagesPanelViewController : PinnedMessagesPanelViewAPI {

    /** @SelfDocumented */
    override var onPinnedMessageClickListener: OnPinnedMessageClickListener? = null

    /** @SelfDocumented */
    override var onPinnedMessageExpandListListener: OnPinnedMessageExpandListListener? = null

    /** @SelfDocumented */
    override var onPinnedMessageLongClickListener: OnPinnedMessageLongClickListener? = null

    /** @SelfDocumented */
    override var onUnpinMessageListener: OnUnpinMessageListener? = null
        set(value) {
            // Setting or clearing the unpin listener changes whether a single pinned message gets
            // an action button, so visibility is recomputed at once.
            field = value
            updateActionButtonVisibility()
        }

    /**
     * Текущий индекс предпросматриваемого сообщения.
     *
     * Индекс изменяется при переключении с одного сообщения на другое у ранее закрепленных сообщений для обновления представления предпросмотра.
     */
    var currentMessageIndex = DEFAULT_CURRENT_MESSAGE_INDEX
        private set

    /**
     * Set by attachView; every child view getter reads through it, so they all return null until
     * then.
     */
    private var pinnedMessageView: PinnedMessagesPanelView? = null

    /**
     * Starts as LOADED, so a first setLoadingState(LOADED) is ignored and no animation runs.
     */
    private var loadingState = PinnedMessagesLoadingState.LOADED

    /**
     * Holds the loader cross-fade animator; while it runs, updateActionButtonVisibility leaves the
     * button alone so the animation's start and end handlers decide visibility.
     */
    private var pinnedChatMessageAnimator: ValueAnimator? = null

    private var messages: List<PinnedMessage> = emptyList()

    /**
     * Last timestamp passed to setMessageTimestamp; setMessages reuses it to choose the shown
     * message when the list content changes.
     */
    private var savedTimestamp = 0L

    /**
     * Kept so setMessages can reapply the search-mode hiding rule without the caller passing it
     * again.
     */
    private var searchListViewModeActive = false

    /**
     * Запрет на смену отображаемого сообщения при вызове [setMessageTimestamp].
     *
     * Используется для отображения сообщения, на которое нажал участник в закрепленном сообщении.
     * */
    override var switchOnSetMessageTimestampDisabled = false

    /**
     * Returns the first index whose timestamp is not later than newTimestamp, but only when there
     * are at least two messages and newTimestamp is at or after the last message's timestamp;
     * otherwise 0. For timestamps [300, 200, 100], 250 gives index 1, 350 gives 0, and 50 gives 0
     * because it is before the last entry.
     */
    private fun getTargetMessageIndex(newTimestamp: Long): Int {
        val isTimestampInRange = messages.size > 1 && newTimestamp >= (messages.lastOrNull()?.timestamp ?: 0)
        val isExactTimestampPresent = messages.any { newTimestamp >= it.timestamp }

        return if (isTimestampInRange && isExactTimestampPresent) {
            messages.indexOfFirst { newTimestamp >= it.timestamp }
        } else {
            0
        }
    }

    private fun resetCurrentMessageIndex() {
        currentMessageIndex = DEFAULT_CURRENT_MESSAGE_INDEX
    }

    /**
     * Recomputes the index from a timestamp, falls back to the first message if the result is past
     * the end, then redraws.
     */
    private fun switchPinnedMessage(newTimestamp: Long) {
        currentMessageIndex = getTargetMessageIndex(newTimestamp)

        if (currentMessageIndex >= messages.count()) {
            resetCurrentMessageIndex()
        }

        updateView()
    }

    /**
     * The icon and text size are reapplied only when the shown symbol differs, so they are not
     * reset on every redraw; one message gets the multiplication icon at size S, any other count
     * gets the list icon at X2L.
     */
    private fun updateActionButton() {
        val icon = actionButtonIcon

        actionButton?.let {
            if (it.text != icon.symbol) {
                it.setSabyIcon(icon)
                it.textSize = actionButtonSize.getDimenPx(it.context).toFloat()
            }
            updateActionButtonVisibility()
        }
    }

    /**
     * Keeps the button hidden while the loading indicator is visible or showActionButton is false.
     */
    private fun updateActionButtonVisibility() {
        if (pinnedChatMessageAnimator?.isRunning == true) return

        actionButton?.apply {
            visibility = if (showActionButton && loadingIndicator?.isVisible != true) View.VISIBLE else View.GONE
        }
    }

    /**
     * With exactly one message the button is shown only if an unpin listener is set; with any
     * other count, including zero, it is shown.
     */
    private val showActionButton: Boolean
        get() = onUnpinMessageListener != null || !singleMessage

    private fun updatePinnedMessageIndicator() {
        // Passes position and total, for example (2, 3) when the third of three messages is shown.
        pinnedMessageView?.updateIndicatorState(currentMessageIndex, messages.size)
    }

    /**
     * Cross-fades button and loader: for an animator value v, the fading view gets alpha 1 - v and
     * the other gets v. Both are made visible at start (the button only if showActionButton
     * holds), and the faded-out one is hidden at the end. When hiding the loader, the button is
     * re-shown only if showActionButton still holds. The animator is handed back through the
     * property reference so updateActionButtonVisibility can see that it is running.
     */
    private fun animateLoaderVisibility(isShowing: Boolean, actionButton: View, loader: View) {
        ValueAnimatorUtils.animate(
            duration = PINNED_PROGRESS_ANIMATION_DURATION_MS,
            onAnimationUpdate = { value ->
                if (isShowing) {
                    actionButton.alpha = 1 - value
                    loader.alpha = value
                } else {
                    actionButton.alpha = value
                    loader.alpha = 1 - value
                }
            },
            onAnimationStart = {
                actionButton.isVisible = showActionButton
                loader.isVisible = true
            },
            onAnimationEnd = {
                if (isShowing) {
                    actionButton.isGone = true
                } else {
                    loader.isGone = true
                    actionButton.isVisible = showActionButton
                }
            },
            setter = ::pinnedChatMessageAnimator,
        )
    }

    private val actionButtonIcon: SabyFontIcon
        get() = if (singleMessage) {
            SabyIcon.Icon.multiplication
        } else {
            SabyIcon.Icon.listView
        }

    private val actionButtonSize: IconSize
        get() = if (singleMessage) {
            IconSize.S
        } else {
            IconSize.X2L
        }

    /**
     * A message without content hides both previews; audio content uses only the audio preview,
     * and photo and video use only the attachment preview.
     */
    private fun updatePreview(message: PinnedMessage) {
        var shouldShowAttachment = false
        var shouldShowAudio = false

        message.content?.run {
            shouldShowAttachment = true

            when (this) {
                is PinnedMessageContent.AudioContent -> {
                    audioPreview?.setData(previewData)

                    shouldShowAttachment = false
                    shouldShowAudio = true
                }
                is PinnedMessageContent.PhotoContent -> {
                    attachmentPreview?.setViewModel(this.previewData)
                    // Makes the attachment view recompute its outline after the new model is set.
                    attachmentPreview?.invalidateOutline()
                }
                is PinnedMessageContent.VideoContent -> {
                    attachmentPreview?.setViewModel(this.previewModel)
                    attachmentPreview?.invalidateOutline()
                }
            }
        }

        attachmentPreview?.isVisible = shouldShowAttachment
        audioPreview?.isVisible = shouldShowAudio
    }

    private fun updateTextViews(message: PinnedMessage) {
        authorTextView?.text = message.authorName
        messageTextView?.text = message.text
    }

    private fun updateView() {
        // Does nothing while there is no current message, for example after setMessages with an
        // empty list, leaving the last drawn content in place while setVisibilityParams hides the
        // panel.
        val message = currentMessage ?: return

        updatePreview(message)
        updateTextViews(message)
        updateActionButton()
        updatePinnedMessageIndicator()
    }

    /** @SelfDocumented */
    fun attachView(view: PinnedMessagesPanelView) {
        with(view) {
            // A click does nothing without a click listener; otherwise it reports the current
            // message's uuid and then advances to the next message, which also stops non-forced
            // timestamp updates from changing the shown message.
            setOnClickListener {
                if (onPinnedMessageClickListener == null) return@setOnClickListener

                currentMessage?.uuid?.let {
                    onPinnedMessageClickListener?.onClick(it)
                }

                moveToNextMessage()
            }
            setOnLongClickListener {
                // Returning false without a listener leaves the long press unconsumed; with a
                // listener it is consumed even if the current message or its uuid is null.
                if (onPinnedMessageLongClickListener == null) return@setOnLongClickListener false

                currentMessage?.uuid?.let {
                    onPinnedMessageLongClickListener?.onLongClick(it)
                }
                return@setOnLongClickListener true
            }
        }
        pinnedMessageView = view
    }

    /** @SelfDocumented */
    val singleMessage: Boolean
        get() = messages.count() == 1

    /** @SelfDocumented */
    val currentMessage: PinnedMessage?
        get() = messages.getOrNull(currentMessageIndex)

    /** @SelfDocumented */
    override fun moveToNextMessage() {
        // Advancing wraps past the last message to the first, so index 2 of 3 becomes 0. The flag
        // set here makes later non-forced setMessageTimestamp calls only record the timestamp, so
        // the message the user moved to stays on screen.
        if (messages.isEmpty()) return

        switchOnSetMessageTimestampDisabled = true
        currentMessageIndex += 1

        if (currentMessageIndex >= messages.count()) {
            resetCurrentMessageIndex()
        }

        updateView()
    }

    /**
     * Установка состояния загрузки, для контроля отображения лоадера.
     * */
    override fun setLoadingState(state: PinnedMessagesLoadingState) {
        Timber.d("PinnedMessagePanelView.setLoadingState - $state")
        // Repeated states are ignored, so the cross-fade runs only on an actual change.
        if (state == loadingState) return
        loadingState = state

        // The views are read with !!, so attachView must have run before the first state change.
        val loader = loadingIndicator!!
        val button = actionButton!!
        animateLoaderVisibility(state == PinnedMessagesLoadingState.IN_PROGRESS, button, loader)
    }

    /** @SelfDocumented */
    override fun setMessageTimestamp(timestamp: Long, forced: Boolean) {
        // savedTimestamp is updated whenever the value changes or the call is forced, even when
        // switching is disabled; the message is switched only if switching is enabled or the call
        // is forced. Forcing does not clear the disabled flag.
        if (timestamp != savedTimestamp || forced) {
            savedTimestamp = timestamp
            if (!switchOnSetMessageTimestampDisabled || forced) {
                switchPinnedMessage(timestamp)
                return
            }
        }
    }

    /** @SelfDocumented */
    override fun setMessages(messages: List<PinnedMessage>) {
        // Lists of equal size where every new message is in the old one count as the same, in any
        // order; then the current index is kept and only the view is redrawn, otherwise the index
        // is recomputed from savedTimestamp.
        val isSameMessages = this.messages.size == messages.size && this.messages.containsAll(messages)
        this.messages = messages
        // Visibility is updated before the message is chosen so an empty list hides the panel; the
        // empty case only resets the index and does not redraw.
        setVisibilityParams(searchListViewModeActive)

        when {
            messages.isEmpty() -> resetCurrentMessageIndex()

            !isSameMessages -> switchPinnedMessage(savedTimestamp)

            else -> updateView()
        }
    }

    /** @SelfDocumented */
    override fun setVisibilityParams(searchListViewModeActive: Boolean) {
        // The panel shows only with at least one message and outside search-list mode.
        pinnedMessageView?.isVisible = messages.isNotEmpty() && !searchListViewModeActive
        this.searchListViewModeActive = searchListViewModeActive
    }

    /**
     * Each child view getter runs findViewById on every access and returns null before attachView.
     */
    private val audioPreview: AudioPreview?
        get() = pinnedMessageView?.findViewById(R.id.communicator_sbis_conversation_pinned_view_audio_preview)

    private val authorTextView: SbisTextView?
        get() = pinnedMessageView?.findViewById(R.id.communicator_sbis_conversation_pinned_view_author_text)

    private val loadingIndicator: SbisLoadingIndicator?
        get() = pinnedMessageView?.findViewById(R.id.communicator_sbis_conversation_pinned_view_loading_indicator)

    private val messageTextView: SbisTextView?
        get() = pinnedMessageView?.findViewById(R.id.communicator_sbis_conversation_pinned_view_message_text)

    private val actionButton: SbisTextView?
        get() = pinnedMessageView?.findViewById(R.id.communicator_sbis_conversation_pinned_view_action_button)

    private val attachmentPreview: AttachmentPreviewViewV2?
        get() = pinnedMessageView?.findViewById(R.id.communicator_sbis_conversation_pinned_view_attachments_view)
}

/**
 * Index of the first message, used at start, on wrap-around and when the list is empty.
 */
private const val DEFAULT_CURRENT_MESSAGE_INDEX = 0

/**
 * Length of the loader and action button cross-fade, in milliseconds.
 */
private const val PINNED_PROGRESS_ANIMATION_DURATION_MS = 250L
