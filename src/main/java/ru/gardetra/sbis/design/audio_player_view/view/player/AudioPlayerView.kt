/*
 * Shows an audio player as one row: a play button, a waveform with a seek thumb, a time label and,
 * in message mode, a speed button. Setting data, setting the media player or attaching to a window
 * all lead to subscribe(). It replaces any earlier subscription with one to the player's MediaInfo
 * for the current source. Every MediaInfo goes to render(), which updates all four children and
 * keeps the last value in mediaInfo. Clicks and seek gestures read mediaInfo to decide which
 * MediaPlayer call to make. Measuring gives the play button, time label and speed button their own
 * sizes, and the waveform takes the width that is left.
 */
package ru.gardetra.sbis.design.audio_player_view.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.isVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.PlaybackSpeed
import ru.gardetra.sbis.communication_decl.communicator.media.data.State
import ru.gardetra.sbis.design.audio_player_view.R
import ru.gardetra.sbis.design.audio_player_view.view.player.children.SeekBarDelegate
import ru.gardetra.sbis.design.audio_player_view.view.player.children.WaveformView
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Аудиоплеер: кнопка воспроизведения, аудиоволна с перемоткой, длительность и скорость.
 * Воспроизведение идёт через [MediaPlayer], состояние вью следует за [MediaInfo] своего источника.
 */
class AudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs), ThemedEntity {

    /**
     * Режим отображения.
     */
    enum class ViewMode {
        /** Плеер голосового сообщения. */
        MESSAGE,

        /** Плеер записанного аудио в панели записи: без кнопки скорости. */
        RECORDER
    }

    private val playButton = SbisTextView(context).apply {
        id = R.id.design_audio_message_view_audio_play_button_id
        background = context.getDrawableFrom(R.drawable.design_audio_player_view_play_button_bg)
        setTextColor(IconColor.CONTRAST.getColor(context))
        gravity = android.view.Gravity.CENTER
        setSabyIcon(SabyIcon.Icon.play)
        setOnClickListener { onPlayClicked() }
    }

    private val waveformView = WaveformView(context).apply {
        id = R.id.design_audio_message_view_audio_waveform_view_id
        seekBarColor = StyleColor.INFO.getColor(context)
        // Seeking is allowed when there is no listener or when the listener returns anything other
        // than false. A null result from the safe call also counts as allowed.
        isAvailable = { actionListener?.onCheckingPlaybackAvailability() != false }
        delegate = object : SeekBarDelegate {
            override fun onSeekBarDragging(progress: Float) {
                // While dragging, the label shows the position under the thumb instead of the live
                // position. For example, 90 seconds at progress 0.5 gives 45000 ms, shown as
                // "0:45". Without data the duration counts as 0.
                showPosition(((data?.durationSeconds ?: 0) * 1000L * progress).toLong())
            }

            override fun onSeekBarDragged(progress: Float) {
                // Releasing the thumb is the only point where the player is asked to seek.
                seekTo(progress)
            }
        }
    }

    private val durationView = SbisTextView(context).apply {
        id = R.id.design_audio_message_view_audio_duration_view_id
        setTextColor(TextColor.LABEL.getColor(context))
    }

    private val speedButton = SbisTextView(context).apply {
        id = R.id.design_audio_message_view_audio_speed_button_id
        setTextColor(TextColor.LINK.getColor(context))
        setOnClickListener { onSpeedClicked() }
    }

    /**
     * Fixed pixel sizes, read once at construction, that onMeasure and onLayout share.
     */
    private val playButtonSize = dp(PLAY_BUTTON_SIZE_DP)
    private val spacing = Offset.S.getDimenPx(context)

    /**
     * The player, its last reported info and the live subscription together form the playback
     * state. Only subscribe() and render() change them.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var mediaInfo: MediaInfo? = null
    private var subscription: Disposable? = null

    /** Режим отображения. */
    var viewMode: ViewMode = ViewMode.MESSAGE
        set(value) {
            field = value
            // onMeasure and onLayout skip the speed button while it is hidden, so its width is
            // then left to the waveform.
            speedButton.isVisible = value == ViewMode.MESSAGE
            requestLayout()
        }

    /** Данные плеера. */
    var data: AudioPlayerViewData? = null
        set(value) {
            // AudioPlayerViewData compares waveforms by content, so an equal copy does not reset
            // the waveform or restart the subscription.
            if (field == value) return
            field = value
            waveformView.setWaveform(value?.waveform)
            subscribe()
        }

    /** Слушатель проверки доступности и ошибок воспроизведения. */
    var actionListener: MediaMessage.ActionListener? = null

    init {
        id = R.id.design_audio_message_view_audio_player_view_id
        addView(playButton)
        addView(waveformView)
        addView(durationView)
        addView(speedButton)
        // With no info yet, the view starts in the stopped look: a play icon, zero progress and
        // the duration from data, which is 0:00 while data is null.
        render(null)
    }

    /** Устанавливает плеер, через который идёт воспроизведение. */
    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        // Setting the same player instance again is compared by identity and does nothing, so the
        // current subscription stays in place.
        if (this.mediaPlayer === mediaPlayer) return
        this.mediaPlayer = mediaPlayer
        subscribe()
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        val zen = themeModel?.zen
        // A null theme model, or a theme without zen colors, restores the same default colors that
        // the children were built with.
        waveformView.seekBarColor = zen?.dominantColor ?: StyleColor.INFO.getColor(context)
        durationView.setTextColor(zen?.elementsColors?.labelColor?.getColor(context) ?: TextColor.LABEL.getColor(context))
        speedButton.setTextColor(zen?.elementsColors?.linkColor?.getColor(context) ?: TextColor.LINK.getColor(context))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The subscription lives only while the view is attached. subscribe() also checks
        // isAttachedToWindow, so data set earlier takes effect here.
        subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.dispose()
        subscription = null
    }

    /**
     * The width is taken from the spec unless it is UNSPECIFIED. In that case the waveform gets
     * its 48dp minimum. The waveform then gets the rest. For example, a width of 300 px with no
     * padding, a 64 px button, 16 px spacing, a 60 px label and a 40 px speed button (56 with its
     * spacing) gives 300 - 64 - 32 - 60 - 56 = 88 px. A negative remainder becomes 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val buttonSpec = makeExactlySpec(playButtonSize)
        playButton.measure(buttonSpec, buttonSpec)
        durationView.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())
        if (speedButton.isVisible) speedButton.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())
        val speedWidth = if (speedButton.isVisible) speedButton.measuredWidth + spacing else 0
        val height = maxOf(playButtonSize, durationView.measuredHeight) + paddingTop + paddingBottom
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            paddingLeft + paddingRight + playButtonSize + spacing * 2 + dp(MIN_WAVEFORM_WIDTH_DP) +
                durationView.measuredWidth + speedWidth
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        val waveformWidth = (width - paddingLeft - paddingRight - playButtonSize - spacing * 2 -
            durationView.measuredWidth - speedWidth).coerceAtLeast(0)
        waveformView.measure(makeExactlySpec(waveformWidth), makeExactlySpec(dp(WAVEFORM_HEIGHT_DP)))
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Each child is centered vertically on the view's own height, not on the padded area.
        // Children are then placed left to right, with spacing between them.
        val centerY = (b - t) / 2
        var left = paddingLeft
        playButton.layout(left, centerY - playButton.measuredHeight / 2)
        left = playButton.right + spacing
        waveformView.layout(left, centerY - waveformView.measuredHeight / 2)
        left = waveformView.right + spacing
        durationView.layout(left, centerY - durationView.measuredHeight / 2)
        if (speedButton.isVisible) {
            speedButton.layout(durationView.right + spacing, centerY - speedButton.measuredHeight / 2)
        }
    }

    private fun subscribe() {
        // Any earlier subscription is disposed first, so at most one stream feeds render().
        // Without a player, a source or a window, the view falls back to the stopped look.
        subscription?.dispose()
        subscription = null
        val player = mediaPlayer
        val source = data?.audioSource
        if (player == null || source == null || !isAttachedToWindow) {
            render(null)
            return
        }
        subscription = player.observeMediaInfo(source)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render)
    }

    private fun render(info: MediaInfo?) {
        mediaInfo = info
        // A null info counts as STOPPED. Any other state, including a pause, keeps the waveform
        // active.
        val state = info?.state ?: State.STOPPED
        playButton.setSabyIcon(if (state == State.PLAYING) SabyIcon.Icon.pause else SabyIcon.Icon.play)
        val isActive = state != State.STOPPED
        waveformView.setActive(isActive)
        waveformView.setPaused(state != State.PLAYING)
        // While the user drags, incoming progress is ignored so that the thumb is not pulled away.
        // Progress stays at 0 when stopped or while waitingActualProgress is true.
        if (!waveformView.isDragging) {
            waveformView.setProgress(if (isActive && info?.waitingActualProgress != true) info?.progress ?: 0f else 0f)
        }
        if (isActive && info != null) showPosition(info.position) else showDuration()
        speedButton.text = formatSpeed(info?.speed ?: PlaybackSpeed.X1)
        // A layout is requested because new time or speed text can change the widths of the
        // labels.
        requestLayout()
    }

    private fun onPlayClicked() {
        val player = mediaPlayer ?: return
        val source = data?.audioSource ?: return
        // Pause is chosen only from the last known state. Play runs only if the availability check
        // does not return false, and it gets the listener so the player can report failures.
        if (mediaInfo?.state == State.PLAYING) {
            player.pause()
        } else if (actionListener?.onCheckingPlaybackAvailability() != false) {
            player.play(source, actionListener)
        }
    }

    private fun seekTo(progress: Float) {
        val player = mediaPlayer ?: return
        val source = data?.audioSource ?: return
        // If nothing is playing yet, or no info has arrived, playback is started before the seek,
        // so releasing the thumb on a stopped player starts it from that point.
        if (mediaInfo?.state == State.STOPPED || mediaInfo == null) {
            player.play(source, actionListener)
        }
        player.seekToProgress(progress, true)
    }

    private fun onSpeedClicked() {
        val info = mediaInfo ?: return
        // The speed button does nothing until playback has started. The new speed is whatever
        // info.speed.next() returns.
        if (info.state == State.STOPPED) return
        mediaPlayer?.setPlaybackSpeed(info.speed.next())
    }

    private fun showDuration() {
        durationView.text = formatTime((data?.durationSeconds ?: 0).toLong())
    }

    private fun showPosition(positionMs: Long) {
        durationView.text = formatTime(positionMs / 1000)
    }

    /**
     * Whole seconds are shown as minutes and two-digit seconds, for example 125 gives "2:05".
     * showPosition cuts milliseconds down to whole seconds.
     */
    private fun formatTime(seconds: Long): String =
        String.format("%d:%02d", seconds / 60, seconds % 60)

    private fun formatSpeed(speed: PlaybackSpeed): String {
        val value = speed.value
        // Whole speeds drop the fraction, so 1.0 gives "1x" while 1.5 gives "1.5x".
        return if (value % 1f == 0f) "${value.toInt()}x" else "${value}x"
    }

    private companion object {
        /**
         * These values are in dp and are turned into pixels with dp().
         */
        const val PLAY_BUTTON_SIZE_DP = 32
        const val WAVEFORM_HEIGHT_DP = 24
        const val MIN_WAVEFORM_WIDTH_DP = 48
    }
}
