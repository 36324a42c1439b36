/*
 * Shows a round video player. A circular Fresco preview sits underneath, with a TextureView
 * clipped to a circle over it for the video, a centered play icon and a duration badge. It
 * subscribes to MediaInfo for the current source only while it has a player, a source and a
 * window, and render turns each update into the visibility of video and icon and the shown time. A
 * click pauses while playing, and otherwise starts playback if the action listener allows it. The
 * view is always square, sized collapsed or at the max dimension.
 */
package ru.gardetra.sbis.design.video_message_view.player

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.State
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.video_message_view.R
import ru.gardetra.sbis.design.video_message_view.player.contract.VideoPlayerViewData
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Круглый плеер видеосообщения: превью, видео поверх него, длительность и кнопка воспроизведения.
 * В развёрнутом состоянии плеер занимает максимальный размер.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Clips the texture to an oval over its current bounds, which is a circle at the square size
     * set in onMeasure.
     */
    private val circleOutline = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }

    private val previewView = SimpleDraweeView(context).apply {
        id = R.id.design_video_player_view_preview_attachment_preview_id
        hierarchy.roundingParams = RoundingParams.asCircle()
    }

    /**
     * Stays hidden until render sees the first frame rendered, so the preview shows beneath it
     * until then.
     */
    private val textureView = TextureView(context).apply {
        outlineProvider = circleOutline
        clipToOutline = true
        isVisible = false
    }

    private val playIcon = SbisTextView(context).apply {
        setSabyIcon(SabyIcon.Icon.play)
        setTextColor(IconColor.CONTRAST.getColor(context))
        gravity = Gravity.CENTER
    }

    private val durationView = SbisTextView(context).apply {
        id = R.id.design_video_player_view_preview_duration_id
        setBackgroundResource(R.drawable.design_video_message_duration_bg)
        setTextColor(TextColor.CONTRAST.getColor(context))
        gravity = Gravity.CENTER
    }

    private val collapsedSize = resources.getDimensionPixelSize(R.dimen.design_video_message_collapsed_size)
    private val maxSize = resources.getDimensionPixelSize(R.dimen.design_video_message_max_size)

    private var mediaPlayer: MediaPlayer? = null
    private var mediaInfo: MediaInfo? = null
    private var subscription: Disposable? = null
    private var isVideoAttached = false

    /** Данные плеера. */
    var data: VideoPlayerViewData? = null
        set(value) {
            // Data equal to the current value is ignored, so assigning it again does not restart
            // the subscription.
            if (field == value) return
            field = value
            showDuration()
            subscribe()
        }

    /** Превью видео. */
    var preview: AttachmentPreviewVM? = null
        set(value) {
            field = value
            value?.placeholder?.let { previewView.hierarchy.setPlaceholderImage(it.drawable) }
            // The first source's uri is loaded. A null preview or an empty source list passes a
            // null uri.
            previewView.setImageURI(value?.sources?.firstOrNull()?.uri, null)
        }

    /** Развёрнут ли плеер до максимального размера. */
    var isExpanded: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // Only the size depends on this flag, so a new layout lets onMeasure pick the other
            // dimension.
            requestLayout()
        }

    /** Слушатель проверки доступности и ошибок воспроизведения. */
    var actionListener: MediaMessage.ActionListener? = null

    init {
        id = R.id.design_video_player_view_round_video_player_view_id
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(playIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(
            durationView,
            LayoutParams(
                resources.getDimensionPixelSize(R.dimen.design_video_message_duration_view_width),
                resources.getDimensionPixelSize(R.dimen.design_video_message_duration_view_height),
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        )
        setOnClickListener { onPlayerClicked() }
    }

    /** Устанавливает плеер, через который идёт воспроизведение. */
    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        // The same instance is ignored. A new player first clears the attached-video flag, so the
        // next active state hands the texture to that player.
        if (this.mediaPlayer === mediaPlayer) return
        detachVideo()
        this.mediaPlayer = mediaPlayer
        subscribe()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = if (isExpanded) maxSize else collapsedSize
        // Both dimensions get the same exact value, so the view stays square, and the height spec
        // is ignored. For example, a 300 px max size under an AT_MOST 240 width spec gives 240 by
        // 240.
        val exactSize = MeasureSpec.makeMeasureSpec(resolveSize(size, widthMeasureSpec), MeasureSpec.EXACTLY)
        super.onMeasure(exactSize, exactSize)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Needed because onDetachedFromWindow disposes the subscription.
        subscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.dispose()
        subscription = null
        detachVideo()
    }

    private fun subscribe() {
        subscription?.dispose()
        subscription = null
        val player = mediaPlayer
        val source = data?.videoSource
        // A missing player, a missing source or no window renders the stopped state, which shows
        // the stored duration.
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
        // Missing info counts as STOPPED. Any other state keeps the video attached and shows the
        // playback position instead of the duration.
        val state = info?.state ?: State.STOPPED
        val isActive = state != State.STOPPED
        if (isActive) attachVideo() else detachVideo()
        textureView.isVisible = isActive && info?.isFirstFrameRendered == true
        playIcon.isVisible = state != State.PLAYING
        playIcon.setSabyIcon(SabyIcon.Icon.play)
        if (isActive && info != null) {
            // The position is divided by 1000 as milliseconds. For example, 75500 gives 75
            // seconds, shown as 1:15.
            durationView.text = formatTime(info.position / 1000)
        } else {
            showDuration()
        }
    }

    private fun onPlayerClicked() {
        val player = mediaPlayer ?: return
        val source = data?.videoSource ?: return
        if (mediaInfo?.state == State.PLAYING) {
            player.pause()
        } else if (actionListener?.onCheckingPlaybackAvailability() != false) {
            player.play(source, actionListener)
        }
    }

    /** Вывод видео текущего источника в эту вью. */
    private fun attachVideo() {
        // The flag makes the texture go to the player once per active period, not on every
        // MediaInfo update.
        if (isVideoAttached) return
        isVideoAttached = true
        mediaPlayer?.setVideoView(textureView)
    }

    /**
     * Поверхность у плеера не сбрасывается: её заменит вью следующего источника,
     * а при уничтожении вью поверхность освобождается сама.
     */
    private fun detachVideo() {
        if (!isVideoAttached) return
        isVideoAttached = false
        textureView.isVisible = false
    }

    private fun showDuration() {
        durationView.text = formatTime((data?.durationSeconds ?: 0).toLong())
    }

    /**
     * Minutes are not capped. For example, 3725 seconds gives 62:05.
     */
    private fun formatTime(seconds: Long): String =
        String.format("%d:%02d", seconds / 60, seconds % 60)
}
