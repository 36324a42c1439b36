/*
 * Shows one pinned message as a single fixed-height row: an indicator drawn at the left, then the
 * author name, an optional audio or attachment preview and the message text, with a close or
 * expand button at the right end. A loading indicator sits centred over that button, and a thin
 * border runs along the bottom. The listener properties, the flag and the public API methods all
 * pass straight to a controller, which the view attaches to itself in init. onMeasure shares the
 * width left over after the indicator column and the action button among the author, preview and
 * text. onLayout then places the children from left to right using the widths measured in that
 * same pass. updateAppearance rebuilds colours and backgrounds from the style holder when the
 * theme changes.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible

import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.PinnedMessagesPanelViewAPI
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageExpandListListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageLongClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnUnpinMessageListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.controller.PinnedMessagesPanelViewController
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessagesLoadingState
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessagesPanelStyleHolder
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.drawable.PinnedMessageIndicatorDrawable
import ru.gardetra.sbis.design.audio_player_view.view.preview.AudioPreview
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeMeasure
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Отступ индикатора закрепленных сообщений от левого края панели, в dp. */
private const val PINNED_MESSAGE_INDICATOR_START_OFFSET = 6.5f

/**
 * Реализация View панели "Закрепленные сообщения".
 *
 * @property controller Контроллер вью панели.
 */
class PinnedMessagesPanelView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,

    /**
     * Контроллер вью панели "Закрепленные сообщения".
     */
    private val controller: PinnedMessagesPanelViewController
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), PinnedMessagesPanelViewAPI, ThemedEntity {

    /**
     * Creates its own controller, and the JvmOverloads constructors let XML inflation call it with
     * only a context and attributes.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, PinnedMessagesPanelViewController())

    /** @SelfDocumented */
    override var switchOnSetMessageTimestampDisabled: Boolean
        get() = controller.switchOnSetMessageTimestampDisabled
        set(value) {
            // The value is stored only in the controller, so the view and the controller can never
            // disagree; the other listener properties below work the same way.
            controller.switchOnSetMessageTimestampDisabled = value
        }

    /** @SelfDocumented */
    override var onPinnedMessageClickListener: OnPinnedMessageClickListener?
        get() = controller.onPinnedMessageClickListener
        set(value) {
            controller.onPinnedMessageClickListener = value
        }

    /** @SelfDocumented */
    override var onPinnedMessageExpandListListener: OnPinnedMessageExpandListListener?
        get() = controller.onPinnedMessageExpandListListener
        set(value) {
            controller.onPinnedMessageExpandListListener = value
        }

    /** @SelfDocumented */
    override var onPinnedMessageLongClickListener: OnPinnedMessageLongClickListener?
        get() = controller.onPinnedMessageLongClickListener
        set(value) {
            controller.onPinnedMessageLongClickListener = value
        }

    /** @SelfDocumented */
    override var onUnpinMessageListener: OnUnpinMessageListener?
        get() = controller.onUnpinMessageListener
        set(value) {
            controller.onUnpinMessageListener = value
        }

    /**
     * Supplies every colour and background used here, with defaults at construction and with theme
     * colours again in updateAppearance.
     */
    private val styleHolder: PinnedMessagesPanelStyleHolder = PinnedMessagesPanelStyleHolder(context)

    /**
     * Side of the square attachment preview and height of the audio preview; for video previews it
     * also serves as the corner radius.
     */
    private val previewSize: Int = InlineHeight.X5S.getDimenPx(context)

    /**
     * Width of the left column kept for the indicator: the author view starts at this x, and
     * onMeasure subtracts it from the available width.
     */
    private val pinnedMessageIndicatorWidth: Int =
        IconSize.S.getDimenPx(context)

    /**
     * Gap between neighbouring children; it is counted twice wherever a preview sits between two
     * gaps.
     */
    private val offsetBetweenContent: Int =
        Offset.X3S.getDimenPx(context)

    /**
     * Exact height spec shared by the action button, author and text views, and also passed for
     * the panel's own height.
     */
    private val defaultHeightMeasureSpec: Int = makeExactlySpec(InlineHeight.X2S.getDimenPx(context))

    private val previewSizeMeasureSpec: Int = makeExactlySpec(previewSize)

    private val loadingIndicatorSize: Int = Offset.X2L.getDimenPx(context)

    /**
     * Setting the view as callback lets the drawable's invalidations reach this view;
     * verifyDrawable accepts it so those requests are not ignored.
     */
    private val pinnedMessageIndicator: PinnedMessageIndicatorDrawable =
        PinnedMessageIndicatorDrawable(context, styleHolder).apply {
            callback = this@PinnedMessagesPanelView
        }

    /**
     * Starts hidden; onLayout centres it over the action button.
     */
    private val loadingIndicator: SbisLoadingIndicator = SbisLoadingIndicator(context).apply {
        id = R.id.communicator_sbis_conversation_pinned_view_loading_indicator
        isVisible = false
    }

    /**
     * Starts hidden and is clipped to the outline below, so the image never spills past the
     * rounded shape.
     */
    private val attachmentPreview: AttachmentPreviewViewV2 = AttachmentPreviewViewV2(context).apply {
        id = R.id.communicator_sbis_conversation_pinned_view_attachments_view
        isVisible = false
        layoutParams = ViewGroup.LayoutParams(previewSize, previewSize)
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // For a video preview the radius equals the full side, which rounds the square
                // completely; other previews get the small image radius.
                val radius =
                    if (controller.currentMessage?.isVideoPreview == true) previewSize.toFloat()
                    else BorderRadius.S_IMAGE.getDimen(context)
                outline.setRoundRect(
                    0,
                    0,
                    previewSize,
                    previewSize,
                    radius
                )
            }
        }
        clipToOutline = true
    }

    /**
     * Single line with no ellipsis set; onMeasure caps its width at the space left after the
     * indicator, button and attachment.
     */
    private val messageAuthorView = SbisTextView(context).apply {
        id = R.id.communicator_sbis_conversation_pinned_view_author_text
        setTextColor(styleHolder.getMessageAuthorViewTextColor())
        textSize = FontSize.XS.getScaleOffDimen(context)
        setSingleLine(true)
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Single line cut with an ellipsis at the end; onMeasure gives it an exact width, so long text
     * is truncated rather than widening the row.
     */
    private val messageTextView = SbisTextView(context).apply {
        id = R.id.communicator_sbis_conversation_pinned_view_message_text
        textSize = FontSize.X2S.getScaleOffDimen(context)
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(styleHolder.getMessageTextViewTextColor())
        includeFontPadding = false
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Width wraps its content and height is fixed to previewSize; onMeasure limits the width to
     * what the author leaves free.
     */
    private val audioPreview = AudioPreview(context).apply {
        id = R.id.communicator_sbis_conversation_pinned_view_audio_preview
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, previewSize)
        isVisible = false
    }

    private val actionButton = SbisTextView(context).apply {
        id = R.id.communicator_sbis_conversation_pinned_view_action_button
        setSabyIcon(SabyIcon.Icon.multiplication)
        setTextColor(styleHolder.getActionButtonTextColor())
        textSize = IconSize.S.getDimenPx(context).toFloat()
        gravity = Gravity.CENTER_VERTICAL
        setHorizontalPadding(Offset.M.getDimenPx(context))
        setOnClickListener {
            with(controller) {
                // With one message the button unpins the current one, and nothing happens if there
                // is no current message or it has no uuid.
                if (singleMessage) {
                    currentMessage?.uuid?.let {
                        onUnpinMessageListener?.onUnpin(it)
                    }
                } else if (onPinnedMessageExpandListListener != null) {
                    currentMessage?.apply {
                        onPinnedMessageExpandListListener
                            ?.onExpandList(currentMessageIndex to uuid)
                    }
                }
            }
        }
    }

    /**
     * Thin bottom line; onMeasure gives it the full width and a border thickness as its height.
     */
    private val borderView = View(context).apply {
        background = styleHolder.createBorderViewBackground()
    }

    /**
     * The order of addView sets the drawing order: later children draw over earlier ones, so the
     * border is drawn last.
     */
    init {
        controller.attachView(this)
        background = styleHolder.createBackground()
        addView(loadingIndicator)
        addView(audioPreview)
        addView(attachmentPreview)
        addView(messageAuthorView)
        addView(messageTextView)
        addView(actionButton)
        addView(borderView)
    }

    private fun drawPinnedMessageIndicator(canvas: Canvas) {
        pinnedMessageIndicator.apply {
            // Bounds start 6.5 dp from the left and cover the full height; the drawable itself
            // decides what to paint inside them.
            setBounds(dp(PINNED_MESSAGE_INDICATOR_START_OFFSET), 0, width, height)
        }.draw(canvas)
    }

    private fun layoutPreviews() {
        // Both previews start one gap to the right of the author and are centred vertically; the
        // attachment is laid out only while visible.
        audioPreview.safeLayout(
            messageAuthorView.right + offsetBetweenContent,
            (measuredHeight - audioPreview.measuredHeight) / 2
        )
        if (attachmentPreview.isVisible) {
            attachmentPreview.layout(
                messageAuthorView.right + offsetBetweenContent,
                (measuredHeight - attachmentPreview.measuredHeight) / 2
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // View.draw calls onDraw before drawing the children, so the indicator appears under every
        // child view.
        super.onDraw(canvas)
        drawPinnedMessageIndicator(canvas)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Placed so its bottom edge meets the panel's bottom edge.
        borderView.layout(0, measuredHeight - borderView.measuredHeight)
        val authorTop = (measuredHeight - messageAuthorView.measuredHeight) / 2
        messageAuthorView.layout(pinnedMessageIndicatorWidth, authorTop)
        layoutPreviews()
        // Text follows the rightmost visible item: the audio preview if shown, otherwise the
        // attachment, otherwise the author.
        val contentStart =
            if (audioPreview.isVisible) audioPreview.right
            else if (attachmentPreview.isVisible) attachmentPreview.right
            else messageAuthorView.right

        messageTextView.safeLayout(
            contentStart + offsetBetweenContent,
            (measuredHeight - messageTextView.measuredHeight) / 2
        )
        actionButton.safeLayout(
            measuredWidth - actionButton.measuredWidth,
            (measuredHeight - actionButton.measuredHeight) / 2
        )
        // Centred on the button's centre: with a button at left 300, width 40, and an indicator of
        // width 24, the centre is 320 and the indicator's left is 308.
        loadingIndicator.safeLayout(
            (actionButton.left + actionButton.measuredWidth / 2) - loadingIndicator.measuredWidth / 2,
            (measuredHeight - loadingIndicator.measuredHeight) / 2
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        borderView.measure(
            widthMeasureSpec,
            makeExactlySpec(BorderThickness.S.getDimenPx(context))
        )
        loadingIndicator.safeMeasure(
            makeExactlySpec(loadingIndicatorSize),
            makeExactlySpec(loadingIndicatorSize)
        )
        // An unspecified width lets the button take its icon width plus horizontal padding.
        actionButton.measure(makeUnspecifiedSpec(), defaultHeightMeasureSpec)
        attachmentPreview.safeMeasure(previewSizeMeasureSpec, previewSizeMeasureSpec)
        // Space for the author and the content after it: the total width minus the indicator
        // column, the button and, when an attachment is shown, its width plus two gaps; for
        // example 360 − 20 − 48 − (32 + 8) = 252.
        val authorAndActionButtonWidth =
            width - pinnedMessageIndicatorWidth - actionButton.measuredWidth - if (attachmentPreview.isVisible) {
                attachmentPreview.measuredWidth + offsetBetweenContent * 2
            } else {
                0
            }
        messageAuthorView.measure(
            makeAtMostSpec(authorAndActionButtonWidth),
            defaultHeightMeasureSpec
        )
        // The audio preview may use only what the author leaves, less the gaps on each side of it.
        val previewWidth =
            authorAndActionButtonWidth - messageAuthorView.measuredWidth - offsetBetweenContent * 2
        audioPreview.safeMeasure(
            makeAtMostSpec(previewWidth),
            makeUnspecifiedSpec()
        )
        // Extra width the text loses besides the author: the audio width plus two gaps, nothing
        // for an attachment because it was already subtracted above, or otherwise the one gap
        // after the author.
        val contentStartAndEndOffsetWidth = when {
            audioPreview.isVisible -> audioPreview.measuredWidth + offsetBetweenContent * 2
            attachmentPreview.isVisible -> 0
            else -> offsetBetweenContent
        }
        // Continuing the example, 252 − 80 (author) − 0 (attachment) gives a text width of 172.
        val textWidth =
            authorAndActionButtonWidth - messageAuthorView.measuredWidth - contentStartAndEndOffsetWidth
        messageTextView.safeMeasure(
            makeExactlySpec(textWidth),
            defaultHeightMeasureSpec
        )
        setMeasuredDimension(width, defaultHeightMeasureSpec)
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        // A null theme gives a null colour holder, and the style holder is asked for colours with
        // that value.
        val colorHolder = themeModel?.colors
        background = styleHolder.createBackground(colorHolder)
        pinnedMessageIndicator.updateAppearance(themeModel)
        (loadingIndicator as View as? ThemedEntity)?.updateAppearance(themeModel)
        messageAuthorView.setTextColor(styleHolder.getMessageAuthorViewTextColor(colorHolder))
        messageTextView.setTextColor(styleHolder.getMessageTextViewTextColor(colorHolder))
        audioPreview.applyTheme(themeModel)
        actionButton.setTextColor(styleHolder.getActionButtonTextColor(colorHolder))
        borderView.background = styleHolder.createBorderViewBackground(colorHolder)
    }

    /**
     * Passes the selected index and the list size to the indicator drawable; it is internal, so it
     * can be called only from within this module.
     */
    internal fun updateIndicatorState(selectedMessageIndex: Int, messagesListSize: Int) {
        pinnedMessageIndicator.updateState(selectedMessageIndex, messagesListSize)
    }

    /**
     * Without this check, invalidation requests from the indicator drawable would be treated as
     * coming from a drawable the view does not own.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who == pinnedMessageIndicator
    }

    /** @SelfDocumented */
    override fun setMessages(messages: List<PinnedMessage>) = controller.setMessages(messages)

    /** @SelfDocumented */
    override fun moveToNextMessage() = controller.moveToNextMessage()

    /** @SelfDocumented */
    override fun setVisibilityParams(searchListViewModeActive: Boolean) =
        controller.setVisibilityParams(searchListViewModeActive)

    /** @SelfDocumented */
    override fun setMessageTimestamp(timestamp: Long, forced: Boolean) =
        controller.setMessageTimestamp(timestamp, forced)

    /** @SelfDocumented */
    override fun setLoadingState(state: PinnedMessagesLoadingState) =
        controller.setLoadingState(state)
}
