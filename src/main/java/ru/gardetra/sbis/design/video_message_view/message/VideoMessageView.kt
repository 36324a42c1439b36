/*
 * Lays out a video message as a vertical column of three rows. The first row holds the round
 * player and an optional delete button, the second the recognized text, and the third an error
 * message with a retry link. Setting data pushes player data, preview and expanded state into the
 * VideoPlayerView, and aligns the rows to the end side for outgoing messages. Clicking the
 * recognized text toggles the expanded state in both the data object and the player, unless the
 * action listener refuses. The error row is driven from outside through changeErrorVisibility.
 */
package ru.gardetra.sbis.design.video_message_view.message

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.error.MediaMessageErrorApi
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.video_message_view.R
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData
import ru.gardetra.sbis.design.video_message_view.player.VideoPlayerView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Видеосообщение: круглый плеер, распознанный текст и ошибка загрузки.
 * Нажатие на распознанный текст разворачивает плеер.
 */
class VideoMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), MediaMessage, MediaMessageErrorApi {

    private val playerView = VideoPlayerView(context)

    /**
     * Starts hidden and becomes visible only when onDeleteClickListener is given a non-null value.
     */
    private val deleteButton = SbisTextView(context, null, 0, R.style.DesignVideoMessageDeleteButtonStyle).apply {
        setSabyIcon(SabyIcon.Icon.multiplication)
        setTextColor(IconColor.DEFAULT.getColor(context))
        isVisible = false
    }

    /**
     * Bottom gravity keeps the delete button level with the lower edge of the player, whose height
     * changes when it expands.
     */
    private val playerContainer = LinearLayout(context).apply {
        id = R.id.design_video_player_view_video_message_controller_view_id
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        addView(playerView)
        addView(deleteButton)
    }

    /**
     * Hidden until updateRecognizedText finds text that may be shown.
     */
    private val recognizedTextView = SbisTextView(context, null, 0, R.style.DesignVideoMessageRecognizedText).apply {
        id = R.id.design_video_player_view_preview_recognized_text_id
        setTextColor(TextColor.DEFAULT.getColor(context))
        isVisible = false
        setOnClickListener { onRecognizedTextClicked() }
    }

    private val errorView = SbisTextView(context).apply {
        setTextColor(TextColor.DANGER.getColor(context))
        setText(R.string.design_video_player_view_loading_error)
        setOnClickListener { actionListener?.onErrorMessageClicked() }
    }

    private val retryButton = SbisTextView(context).apply {
        setTextColor(TextColor.LINK.getColor(context))
        setText(R.string.design_video_player_view_retry_button_text)
        setPadding(Offset.S.getDimenPx(context), 0, 0, 0)
        setOnClickListener { actionListener?.onRetryLoadClicked() }
    }

    private val errorContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        addView(errorView)
        addView(retryButton)
        isVisible = false
    }

    /** Данные видеосообщения. */
    var data: VideoMessageViewData? = null
        set(value) {
            field = value
            playerView.data = value?.playerData
            playerView.preview = value?.attachmentPreviewVM
            // Null data collapses the player, because null == true is false.
            playerView.isExpanded = value?.isExpanded == true
            // Gravity of this vertical layout moves all three rows at once. For example, isOutcome
            // true puts them at the right edge in a left-to-right layout, and false or null data
            // puts them at the left.
            gravity = if (value?.isOutcome == true) Gravity.END else Gravity.START
            updateRecognizedText()
        }

    override var actionListener: MediaMessage.ActionListener? = null
        set(value) {
            field = value
            // The player gets the same listener, so playback checks and play calls report to the
            // holder of this view.
            playerView.actionListener = value
        }

    /** Обработчик нажатия кнопки удаления; null - кнопка скрыта. */
    var onDeleteClickListener: OnClickListener? = null
        set(value) {
            field = value
            deleteButton.setOnClickListener(value)
            deleteButton.isVisible = value != null
        }

    /** Тень блока распознанного текста. */
    var recognizeElevation: SbisDimen? = null
        set(value) {
            field = value
            recognizedTextView.elevation = value?.getDimen(context) ?: 0f
        }

    init {
        id = R.id.design_video_player_view_video_message_view_id
        orientation = VERTICAL
        addView(playerContainer)
        addView(recognizedTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(errorContainer)
    }

    /** Вью плеера. */
    fun getVideoPlayerView(): VideoPlayerView = playerView

    override fun setMediaPlayer(mediaPlayer: MediaPlayer) {
        playerView.setMediaPlayer(mediaPlayer)
    }

    /**
     * The retry link shows only when the error row is visible and retry is allowed. For example,
     * (true, false) shows the error text alone.
     */
    override fun changeErrorVisibility(isVisible: Boolean, isRetryAvailable: Boolean) {
        errorContainer.isVisible = isVisible
        retryButton.isVisible = isVisible && isRetryAvailable
    }

    private fun onRecognizedTextClicked() {
        val viewData = data ?: return
        val expand = !viewData.isExpanded
        // Слушатель может запретить раскрытие.
        if (actionListener?.onExpandClicked(expand) == false) return
        // The flag is written into the data object itself, so assigning that same object again
        // keeps the expanded state.
        viewData.isExpanded = expand
        playerView.isExpanded = expand
        updateRecognizedText()
    }

    private fun updateRecognizedText() {
        val viewData = data
        val text = viewData?.recognizedText
        // Shown only when recognized is exactly true and the text is non-empty. A null recognized
        // flag, as the factory sets by default, hides the block.
        recognizedTextView.isVisible = viewData?.recognized == true && !text.isNullOrEmpty()
        recognizedTextView.text = text
        // Collapsed text is cut to two lines, and expanded text shows every line.
        recognizedTextView.maxLines = if (viewData?.isExpanded == true) Int.MAX_VALUE else COLLAPSED_TEXT_LINES
    }

    private companion object {
        const val COLLAPSED_TEXT_LINES = 2
    }
}
