/*
 * Shows a voice message as a vertical stack. At the top is a row with the emotion icon, player,
 * expand arrow and delete button. Below it come a recognition-in-progress label, the recognized
 * text, and an error row with a retry link. Assigning data pushes player data into the
 * AudioPlayerView, sets the emotion icon, and calls updateRecognition, which derives the arrow,
 * text and label visibility from data alone. Expand clicks go through onExpandClicked, where the
 * action listener can veto them. The action listener is shared with the player view. recycle
 * clears the player, data, listeners and error row so the view can be bound again.
 */
package ru.gardetra.sbis.design.audio_player_view.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.audio_player_view.R
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewApi
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData
import ru.gardetra.sbis.design.audio_player_view.view.player.AudioPlayerView
import ru.gardetra.sbis.design.cloud_view.content.audio.CloudAudioMessageViewFactory
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Голосовое сообщение: эмоция, плеер, распознанный текст и ошибка загрузки.
 */
internal class AudioMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), AudioMessageViewApi {

    private val smileView = ImageView(context).apply {
        id = R.id.design_audio_message_view_smile_view_id
        // End padding separates the emotion icon from the player.
        setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.design_audio_message_view_smile_padding_end), 0)
    }

    private val playerView = AudioPlayerView(context)

    private val expandIcon = SbisTextView(context).apply {
        id = R.id.design_audio_message_view_expand_recognized_text_icon
        setTextColor(IconColor.DEFAULT.getColor(context))
        gravity = Gravity.CENTER
        // Equal minimum width and height give the arrow a square touch area of this dimension,
        // whatever the glyph size.
        val size = resources.getDimensionPixelSize(R.dimen.design_audio_message_view_expand_recognized_text_click_area_size)
        minimumWidth = size
        minimumHeight = size
        setSabyIcon(SabyIcon.Icon.arrowDown)
        setOnClickListener { onExpandClicked() }
    }

    private val deleteButton = SbisTextView(context, null, 0, R.style.DesignAudioMessageDeleteButtonStyle).apply {
        setSabyIcon(SabyIcon.Icon.multiplication)
        // Hidden until onDeleteClickListener is set.
        isVisible = false
    }

    private val audioContainer = LinearLayout(context).apply {
        id = R.id.design_audio_message_view_audio_container_view_id
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(smileView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 lets the player take whatever space the icon, arrow and delete
        // button leave.
        addView(playerView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(expandIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(deleteButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private val recognizedTextView = SbisTextView(context).apply {
        id = R.id.design_audio_message_view_recognized_text_view
        setTextColor(TextColor.DEFAULT.getColor(context))
        isVisible = false
    }

    private val recognitionInProgressView = SbisTextView(context).apply {
        id = R.id.design_audio_message_view_recognition_in_progress_text_view
        setTextColor(TextColor.LABEL.getColor(context))
        setText(R.string.design_audio_message_view_recognition_in_progress)
        isVisible = false
    }

    private val errorView = SbisTextView(context).apply {
        setTextColor(TextColor.DANGER.getColor(context))
        setText(R.string.design_audio_message_view_loading_error)
        // Clicks go to whichever actionListener is set at click time. With none set, they do
        // nothing.
        setOnClickListener { actionListener?.onErrorMessageClicked() }
    }

    private val retryButton = SbisTextView(context).apply {
        setTextColor(TextColor.LINK.getColor(context))
        setText(R.string.design_audio_message_view_retry_button_text)
        setPadding(Offset.S.getDimenPx(context), 0, 0, 0)
        setOnClickListener { actionListener?.onRetryLoadClicked() }
    }

    private val errorContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        addView(errorView)
        addView(retryButton)
        // Shown only through changeErrorVisibility.
        isVisible = false
    }

    override var data: AudioMessageViewData? = null
        set(value) {
            field = value
            // Player, emotion icon and recognition rows are refreshed together. Null data clears
            // the player data and hides the icon and the recognition rows.
            playerView.data = value?.playerData
            val iconRes = value?.emotion?.iconRes
            smileView.isVisible = iconRes != null
            iconRes?.let(smileView::setImageResource)
            updateRecognition()
        }

    override var isCard: Boolean = false

    override var onDeleteClickListener: OnClickListener? = null
        set(value) {
            field = value
            // Setting null removes the click handler and hides the button.
            deleteButton.setOnClickListener(value)
            deleteButton.isVisible = value != null
        }

    override var actionListener: MediaMessage.ActionListener? = null
        set(value) {
            field = value
            // The player view gets the same listener, so player events and expand, error and retry
            // clicks all reach one object.
            playerView.actionListener = value
        }

    override var outcome: Boolean = false

    init {
        // Keeps an id that is already set and assigns a fixed one otherwise.
        if (id == NO_ID) id = R.id.design_audio_message_view_content_container_id
        orientation = VERTICAL
        addView(audioContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(recognitionInProgressView)
        addView(recognizedTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorContainer)
        // With no data yet, this hides the arrow, the recognized text and the progress label.
        updateRecognition()
    }

    override fun setMediaPlayer(mediaPlayer: MediaPlayer) {
        playerView.setMediaPlayer(mediaPlayer)
    }

    override fun changeErrorVisibility(isVisible: Boolean, isRetryAvailable: Boolean) {
        errorContainer.isVisible = isVisible
        retryButton.isVisible = isVisible && isRetryAvailable
    }

    override fun recycle() {
        // Detaches the player first, then clears data and listeners, which hides the icon,
        // recognition rows and delete button. Finally it hides the error row.
        playerView.setMediaPlayer(null)
        data = null
        actionListener = null
        onDeleteClickListener = null
        changeErrorVisibility(false)
    }

    private fun onExpandClicked() {
        val viewData = data ?: return
        // The new state is the opposite of the stored one. A null listener allows the change, and
        // only an explicit false from the listener blocks it.
        val expand = !viewData.isExpanded
        // Слушатель может запретить раскрытие.
        if (actionListener?.onExpandClicked(expand) == false) return
        // The flag is written into the data object itself, so it persists while that same object
        // stays bound.
        viewData.isExpanded = expand
        updateRecognition()
    }

    private fun updateRecognition() {
        val viewData = data
        val text = viewData?.text
        // Text counts only when recognition is done and the text is non-empty. For example,
        // isRecognized true with null text shows neither the arrow nor the text.
        val hasText = viewData?.isRecognized == true && !text.isNullOrEmpty()
        expandIcon.isVisible = hasText
        expandIcon.rotation = if (viewData?.isExpanded == true) EXPANDED_ICON_ROTATION else 0f
        recognizedTextView.isVisible = hasText && viewData?.isExpanded == true
        recognizedTextView.text = if (hasText) text else null
        // The progress label needs isRecognized to be exactly false, so it stays hidden when data
        // is null.
        recognitionInProgressView.isVisible = viewData?.isRecognized == false
    }

    private companion object {
        /**
         * Turns the down arrow upward while the text is expanded.
         */
        const val EXPANDED_ICON_ROTATION = 180f
    }

    /**
     * Фабрика вью голосового сообщения для облака сообщения.
     */
    object Factory : CloudAudioMessageViewFactory {
        /**
         * Builds a view with default attributes for the cloud view's audio content.
         */
        override fun createAudioMessageView(context: Context): View = AudioMessageView(context)
    }
}
