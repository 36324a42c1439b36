/*
 * Shows a video attachment preview and, under narrow conditions, opens the attachment in the
 * enclosing AttachmentViewer automatically. onCreate restores the played flag from saved state and
 * records a timestamp. Both onCreate and onArgsUpdated then ask canPlayNow, which allows auto-play
 * only if nothing has played yet, only within MAX_DELAY_MS of creation, and only when the slider
 * holds one viewer and the format is supported. playVideo sets the flag, and onSaveInstanceState
 * persists it so that a recreated fragment does not open the video again.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.os.Bundle
import android.os.SystemClock

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewer
import ru.gardetra.sbis.attachments.viewer.previewer.VideoPreviewerArgs
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider

/**
 * Фрагмент для проигрывания видео,
 * представленного с помощью [AttachmentPreviewVM].
 *
 * @see AttachmentPreviewView
 */
internal class VideoPreviewerFragment : BaseVideoPreviewerFragment<VideoPreviewerArgs>() {

    /**
     * Флаг указывает на то, что видео уже было запущено.
     *
     * Нужен для того, чтобы не запускать новый плеер, когда пересоздается фрагмент.
     */
    private var isPlayed = false

    /**
     * Время создания фрагмента,
     * обновляется в [onCreate].
     */
    private var onCreateTimestamp: Long = SystemClock.elapsedRealtime()

    override fun createPreviewVM(): AttachmentPreviewVM = AttachmentPreviewVM(
        args.id,
        null,
        args.previewSources,
        true
    )

    override fun playVideo() {
        ContentFragmentUtils.containerAs(this, AttachmentViewer::class.java)?.openAttachment(args.id)
        isPlayed = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first creation there is no saved state, so the flag starts false.
        isPlayed = savedInstanceState?.getBoolean(IS_PLAYED) ?: false
        // Reset here because the field initializer ran when the instance was constructed, which
        // may be earlier than onCreate.
        onCreateTimestamp = SystemClock.elapsedRealtime()

        if (canPlayNow()) {
            playVideo()
        }
    }

    override fun onArgsUpdated() {
        super.onArgsUpdated()

        if (canPlayNow()) {
            playVideo()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_PLAYED, isPlayed)
        super.onSaveInstanceState(outState)
    }

    private fun canPlayNow(): Boolean {
        // Example: created at 1000 ms and checked at 1350 ms gives 350 ≤ 400, so auto-play is
        // still allowed; checked at 1500 ms gives 500, so it is refused.
        if (!isPlayed && (SystemClock.elapsedRealtime() - onCreateTimestamp) <= MAX_DELAY_MS) {
            // Throws IllegalStateException if no container is a ViewerSlider.
            val viewerSlider = checkNotNull(ContentFragmentUtils.anyContainerAs(this, ViewerSlider::class.java)) {
                "Any container must be an instance of ${ViewerSlider::class.java.canonicalName}"
            }
            if (viewerSlider.isOneViewer() && args.isSupportedFormat) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val IS_PLAYED = "is_played"
        private const val MAX_DELAY_MS = 400L

        /**
         * Создает фрагмент для проигрывания видеовложения.
         *
         * @param args аргументы для просмотрщика видео.
         */
        fun newInstance(args: VideoPreviewerArgs): Fragment =
            VideoPreviewerFragment().apply { initArgs(args) }
    }
}
