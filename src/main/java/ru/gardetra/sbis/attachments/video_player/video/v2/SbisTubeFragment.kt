/*
 * Plays a video by URI: the store resolves media info, and render builds one ExoPlayer per view
 * once that info arrives. Player listener callbacks drive fade animations of the play button and
 * loading indicator. Store labels trigger a storage permission request, whose result goes back to
 * the store as an intent, or a fatal error that closes the activity. The binding and player are
 * shared nullable state that exist only while the view lives and are cleared in onDestroyView.
 * Playback pauses in onPause, and autoplay starts only when at least half the player view is on
 * screen.
 */
package ru.gardetra.sbis.attachments.video_player.video.v2

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.databinding.AttachmentsSbisTubeFragmentBinding
import ru.gardetra.sbis.attachments.video_player.video.v2.store.SbisTubeStore
import ru.gardetra.sbis.attachments.video_player.video.v2.store.SbisTubeStoreFactory
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeIntent
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeLabel
import ru.gardetra.sbis.attachments.video_player.video.v2.store.units.SbisTubeState
import ru.gardetra.sbis.mvi_extension.provideStore

/** Длительность fade-анимации кнопки play и иконки анимации загрузки */
private const val PLAY_BUTTON_FADE_DURATION_MS = 200L

/** Порог видимости для включения автовоспроизведения */
private const val AUTOPLAY_VISIBILITY_THRESHOLD = 0.5F

/** Продолжительность анимации для всплывающей панели */
private const val FLOATING_PANEL_ANIM_DURATION_MS = 300L

/**
 * newInstance writes the arguments under this key and args reads them back, so both must use it.
 */
private const val ARGS_KEY = "SBIS_TUBE_FRAGMENT_ARGS"

/**
 * Фрагмент проигрывания видео по ссылке [SbisTubeFragmentArgs.mediaUri]: стор [SbisTubeStore]
 * получает медиаданные, плеер Media3 их проигрывает.
 */
@UnstableApi
internal class SbisTubeFragment : Fragment() {

    /**
     * Родитель, размещающий свои элементы над панелью управления плеера.
     */
    interface VideoControlsOverlayHost {

        /** Высота панели управления поверх видео изменилась. */
        fun onVideoControlsOverlayHeightChanged()
    }

    /**
     * Throws if the fragment was created without arguments under ARGS_KEY, for example not through
     * newInstance.
     */
    private val args: SbisTubeFragmentArgs by lazy {
        checkNotNull(requireArguments().getParcelableUniversally<SbisTubeFragmentArgs>(ARGS_KEY))
    }

    /**
     * Built on first access, from the state collection in onViewCreated or the permission
     * callback, for args.mediaUri.
     */
    private val store: SbisTubeStore by lazy {
        provideStore { stateKeeper ->
            SbisTubeStoreFactory(
                AttachmentsPlugin.baseStoreFactory,
                requireContext().applicationContext,
                AttachmentsPlugin.diComponent.sbisExternalStorage()
            ).create(stateKeeper, args.mediaUri)
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is started; the grant result is forwarded to the store.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        store.accept(SbisTubeIntent.PermissionResult(granted))
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that may run later check it for
     * null.
     */
    private var binding: AttachmentsSbisTubeFragmentBinding? = null
    /**
     * Created lazily in render once media info exists, and released with the view.
     */
    private var player: ExoPlayer? = null

    /** Высота панели управления плеера поверх видео, 0 пока она скрыта. */
    val videoControlsOverlayHeight: Float
        get() = binding?.playerView?.controlsOverlayHeight?.toFloat() ?: 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AttachmentsSbisTubeFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has just assigned the binding, so it cannot be null here.
        val binding = checkNotNull(binding)
        // Hidden until a player exists; updateIndicators decides its visibility afterwards.
        binding.playButton.isVisible = false
        binding.playButton.setOnClickListener { player?.play() }
        // Lets a parent implementing VideoControlsOverlayHost re-read videoControlsOverlayHeight
        // whenever the controls show or hide; other parents are ignored.
        binding.playerView.setControllerVisibilityListener(
            androidx.media3.ui.PlayerView.ControllerVisibilityListener {
                (parentFragment as? VideoControlsOverlayHost)?.onVideoControlsOverlayHeightChanged()
            }
        )
        // Both collections are tied to the view lifecycle and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { store.states.collect(::render) }
        viewLifecycleOwner.lifecycleScope.launch { store.labels.collect(::handleLabel) }
    }

    override fun onResume() {
        super.onResume()
        // Has no effect until render has built the player.
        if (args.autoplay && isVisibleEnough()) player?.play()
    }

    override fun onPause() {
        // Pausing here pairs with the conditional play in onResume.
        player?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Release frees the decoder before the reference is dropped.
        player?.release()
        player = null
        binding = null
        super.onDestroyView()
    }

    private fun render(state: SbisTubeState) {
        val binding = binding ?: return
        state.permissionDeniedMessageResId?.let { messageResId ->
            fade(binding.previewLoadingIndicator, visible = false)
            Toast.makeText(requireContext(), messageResId, Toast.LENGTH_LONG).show()
        }
        // Nothing below runs until the store has resolved the media.
        val mediaInfo = state.mediaInfo ?: return
        // Only one player is built per view, so later states do not rebuild it or change its
        // media.
        if (player != null) return
        player = ExoPlayer.Builder(requireContext()).build().apply {
            // REPEAT_MODE_ONE replays the single media item endlessly.
            repeatMode = if (args.loopingEnabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) = updateIndicators()
                override fun onPlaybackStateChanged(playbackState: Int) = updateIndicators()
            })
            setMediaItem(MediaItem.fromUri(mediaInfo.uri))
            // A negative position, for example -1, skips the seek, so playback starts from the
            // beginning.
            if (mediaInfo.startPositionMs >= 0) seekTo(mediaInfo.startPositionMs)
            prepare()
            // If any condition fails, playback waits for the play button or the next onResume.
            playWhenReady = args.autoplay && isResumed && isVisibleEnough()
        }
        binding.playerView.player = player
        // Syncs the indicators once before any listener callback arrives.
        updateIndicators()
    }

    /** Кнопка play видна, пока видео не играет; индикатор загрузки - пока оно буферизуется. */
    private fun updateIndicators() {
        val binding = binding ?: return
        val player = player ?: return
        // Example: in STATE_READY while paused, the loader fades out and the play button fades in;
        // while buffering, only the loader shows.
        val buffering = player.playbackState == Player.STATE_BUFFERING
        fade(binding.previewLoadingIndicator, visible = buffering)
        fade(binding.playButton, visible = !buffering && !player.isPlaying)
    }

    private fun fade(view: View, visible: Boolean) {
        // Hiding an already hidden view is a no-op, so no animation is started.
        if (!visible && !view.isVisible) return
        // Cancelling stops a pending fade-out's end action from running, so that action cannot
        // hide the view after it is shown again.
        view.animate().cancel()
        if (visible) {
            // A view interrupted mid-fade-out resumes from its current alpha rather than jumping
            // to transparent.
            if (!view.isVisible) view.alpha = 0f
            view.isVisible = true
            view.animate().alpha(1f).setDuration(PLAY_BUTTON_FADE_DURATION_MS).start()
        } else {
            // When the fade ends, the view is hidden and its alpha reset to 1, so a later plain
            // visibility change shows it opaque.
            view.animate().alpha(0f).setDuration(PLAY_BUTTON_FADE_DURATION_MS)
                .withEndAction { view.isVisible = false; view.alpha = 1f }
                .start()
        }
    }

    private fun handleLabel(label: SbisTubeLabel) {
        when (label) {
            is SbisTubeLabel.RequestStoragePermission -> permissionLauncher.launch(label.permission)
            is SbisTubeLabel.ShowFatalError -> {
                Toast.makeText(requireContext(), label.messageResId, Toast.LENGTH_LONG).show()
                // A fatal error closes the whole hosting activity, not just this fragment.
                activity?.finish()
            }
        }
    }

    /** Видна ли на экране хотя бы [AUTOPLAY_VISIBILITY_THRESHOLD] площади вью плеера. */
    private fun isVisibleEnough(): Boolean {
        val view = binding?.playerView ?: return false
        val rect = Rect()
        // Returns false for a view that is off screen or has zero size, which also avoids dividing
        // by zero.
        if (!view.getGlobalVisibleRect(rect) || view.width == 0 || view.height == 0) return false
        // Example: for a 1000x500 view with 1000x200 visible, 200000 / 500000 = 0.4 < 0.5, so the
        // result is false.
        return rect.width().toFloat() * rect.height() / (view.width.toFloat() * view.height) >= AUTOPLAY_VISIBILITY_THRESHOLD
    }

    companion object {

        /** Создает фрагмент проигрывания видео по ссылке [videoUri]. */
        fun newInstance(videoUri: Uri, autoPlay: Boolean, loopingEnabled: Boolean): SbisTubeFragment =
            SbisTubeFragment().apply {
                arguments = Bundle().apply {
                    // Stored under ARGS_KEY, where the lazy args property reads it.
                    putParcelable(ARGS_KEY, SbisTubeFragmentArgs(videoUri, autoPlay, loopingEnabled))
                }
            }
    }
}
