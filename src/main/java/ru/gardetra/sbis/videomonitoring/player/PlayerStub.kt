/*
 * Inert implementation of the media3 Player interface: every query reports an idle player with no
 * media, no tracks, no commands and zero positions, durations and sizes, and every command or
 * setter returns without effect. Listeners passed to addListener are not kept, so no event is ever
 * delivered. Calls may come in any order or be repeated without changing any result, so any code
 * holding this object sees the same fixed state for its whole life.
 */
package ru.gardetra.sbis.videomonitoring.player

import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Size
import androidx.media3.common.util.UnstableApi

@UnstableApi
internal class PlayerStub : Player {
    /**
     * Reports the main looper as the thread for accessing the player, though no method here
     * depends on which thread calls it.
     */
    override fun getApplicationLooper() = Looper.getMainLooper()
    /**
     * The listener is dropped, so removeListener below never has anything to remove.
     */
    override fun addListener(listener: Player.Listener) {}
    override fun removeListener(listener: Player.Listener) {}
    /**
     * An empty command set, which agrees with isCommandAvailable returning false for every
     * command.
     */
    override fun getAvailableCommands() = Player.Commands.Builder().build()
    override fun prepare() {}
    /**
     * Stays idle because prepare does nothing and there is never any media.
     */
    override fun getPlaybackState() = Player.STATE_IDLE
    override fun getPlaybackSuppressionReason() = Player.PLAYBACK_SUPPRESSION_REASON_NONE
    /**
     * No error is ever reported.
     */
    override fun getPlayerError(): PlaybackException? = null
    override fun setPlayWhenReady(playWhenReady: Boolean) {}
    /**
     * Stays false even after setPlayWhenReady(true) or play, because neither of them stores
     * anything.
     */
    override fun getPlayWhenReady() = false
    override fun setRepeatMode(repeatMode: Int) = Unit
    /**
     * 0 is Player.REPEAT_MODE_OFF, and setRepeatMode above does not change it.
     */
    override fun getRepeatMode() = 0
    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) = Unit
    override fun getShuffleModeEnabled() = false
    override fun isLoading() = false
    /**
     * Seek calls are ignored, so getCurrentPosition keeps returning 0.
     */
    override fun seekToDefaultPosition() {}
    override fun seekToDefaultPosition(windowIndex: Int) {}
    override fun seekTo(positionMs: Long) {}
    override fun seekTo(windowIndex: Int, positionMs: Long) {}
    /**
     * The seek-back and seek-forward increments and the previous-position threshold are all zero.
     */
    override fun getSeekBackIncrement() = 0L
    override fun getSeekForwardIncrement() = 0L
    override fun getMaxSeekToPreviousPosition() = 0L
    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) = Unit
    override fun setPlaybackSpeed(speed: Float) = Unit
    /**
     * Default parameters are returned whatever is passed to setPlaybackParameters or
     * setPlaybackSpeed.
     */
    override fun getPlaybackParameters() = PlaybackParameters.DEFAULT
    override fun stop() {}
    override fun release() {}
    /**
     * Tracks built from an empty group list, so no track of any type is present.
     */
    override fun getCurrentTracks() = Tracks(emptyList())
    /**
     * Default selection parameters that need no Context; the setter below discards any
     * replacement.
     */
    override fun getTrackSelectionParameters() = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT
    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) = Unit
    override fun getMediaMetadata() = MediaMetadata.EMPTY
    override fun getPlaylistMetadata() = MediaMetadata.EMPTY
    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) = Unit
    /**
     * Empty timeline; the period and item indices below are still 0 and are not derived from it.
     */
    override fun getCurrentTimeline() = Timeline.EMPTY
    override fun getCurrentPeriodIndex() = 0
    override fun getCurrentMediaItemIndex() = 0
    override fun getCurrentManifest(): Any? = null
    override fun getMediaItemCount() = 0
    /**
     * Returns MediaItem.EMPTY for any index, including out-of-range ones, even though
     * getMediaItemCount is 0.
     */
    override fun getMediaItemAt(index: Int) = MediaItem.EMPTY
    /**
     * All durations, positions and buffered amounts are 0, and the buffered percentage is 0 as
     * well.
     */
    override fun getDuration() = 0L
    override fun getCurrentPosition() = 0L
    override fun getBufferedPosition() = 0L
    override fun getBufferedPercentage() = 0
    override fun getTotalBufferedDuration() = 0L
    override fun isPlayingAd() = false
    override fun getCurrentAdGroupIndex() = 0
    override fun getCurrentAdIndexInAdGroup() = 0
    override fun getContentDuration() = 0L
    override fun getContentPosition() = 0L
    override fun getContentBufferedPosition() = 0L
    /**
     * A newly built default AudioAttributes on each call; setAudioAttributes ignores whatever it
     * receives.
     */
    override fun getAudioAttributes() = AudioAttributes.Builder().build()
    override fun setVolume(volume: Float) = Unit
    override fun getVolume() = 0f
    /**
     * Calls that attach or detach a surface or view keep no reference, so the stub never draws to
     * any of them.
     */
    override fun clearVideoSurface() = Unit
    override fun clearVideoSurface(surface: Surface?) = Unit
    override fun setVideoSurface(surface: Surface?) = Unit
    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) = Unit
    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) = Unit
    override fun setVideoSurfaceView(surfaceView: SurfaceView?) = Unit
    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) = Unit
    override fun setVideoTextureView(textureView: TextureView?) = Unit
    override fun clearVideoTextureView(textureView: TextureView?) = Unit
    /**
     * Zero surface and video sizes, consistent with having no surface and no video.
     */
    override fun getSurfaceSize() = Size.ZERO
    override fun getVideoSize() = VideoSize(0, 0)
    override fun getCurrentCues() = CueGroup.EMPTY_TIME_ZERO
    /**
     * Unknown device info, with volume 0 and not muted; none of the volume or mute setters below
     * changes these values.
     */
    override fun getDeviceInfo() = DeviceInfo.UNKNOWN
    override fun getDeviceVolume() = 0
    override fun isDeviceMuted() = false

    /**
     * The deprecated overloads without flags are no-ops, just like the overloads that take flags.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("increaseDeviceVolume(Int)"))
    override fun increaseDeviceVolume() = Unit

    @Deprecated("Deprecated in Java", ReplaceWith("decreaseDeviceVolume(Int)"))
    override fun decreaseDeviceVolume() = Unit

    @Deprecated("Deprecated in Java", ReplaceWith("setDeviceVolume(Int, Int)"))
    override fun setDeviceVolume(volume: Int) = Unit

    @Deprecated("Deprecated in Java", ReplaceWith("setDeviceMuted(Boolean, Int"))
    override fun setDeviceMuted(muted: Boolean) = Unit

    override fun increaseDeviceVolume(flags: Int) = Unit
    override fun decreaseDeviceVolume(flags: Int) = Unit
    override fun setDeviceVolume(volume: Int, flags: Int) = Unit
    override fun setDeviceMuted(muted: Boolean, flags: Int) = Unit
    /**
     * Current item is null, while getMediaItemAt returns MediaItem.EMPTY, so callers get one or
     * the other depending on which method they use.
     */
    override fun getCurrentMediaItem(): MediaItem? = null

    @Deprecated("Deprecated in Java", ReplaceWith("getNextMediaItemIndex()"))
    override fun getNextWindowIndex() = 0

    /**
     * Next and previous indices are reported as 0 even though hasNextMediaItem and
     * hasPreviousMediaItem return false.
     */
    override fun getNextMediaItemIndex() = 0

    @Deprecated("Deprecated in Java", ReplaceWith("isCurrentMediaItemDynamic()"))
    override fun isCurrentWindowDynamic() = false

    @Deprecated("Deprecated in Java", ReplaceWith("isCurrentMediaItemSeekable()"))
    override fun isCurrentWindowSeekable() = false

    override fun isCurrentMediaItemDynamic() = false
    override fun isCurrentMediaItemSeekable() = false
    override fun setMediaItem(mediaItem: MediaItem) {}
    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {}
    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {}
    /**
     * All playlist edits are discarded, so the item count stays 0 whatever is set, added, moved,
     * replaced or removed.
     */
    override fun setMediaItems(mediaItems: MutableList<MediaItem>) {}
    override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) {}
    override fun setMediaItems(mediaItems: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long) {}
    override fun addMediaItem(mediaItem: MediaItem) {}
    override fun addMediaItem(index: Int, mediaItem: MediaItem) {}
    override fun addMediaItems(mediaItems: MutableList<MediaItem>) {}
    override fun addMediaItems(index: Int, mediaItems: MutableList<MediaItem>) {}
    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {}
    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {}
    override fun removeMediaItem(index: Int) {}
    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {}
    override fun clearMediaItems() {}

    @Deprecated("Deprecated in Java", ReplaceWith("getPreviousMediaItemIndex()"))
    override fun getPreviousWindowIndex() = 0

    override fun getPreviousMediaItemIndex() = 0

    @Deprecated("Deprecated in Java", ReplaceWith("isCurrentWindowLive()"))
    override fun isCurrentWindowLive() = false

    /**
     * Not live, and the live offset is 0.
     */
    override fun isCurrentMediaItemLive() = false
    override fun getCurrentLiveOffset() = 0L
    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {}
    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: MutableList<MediaItem>) {}

    @Deprecated("Deprecated in Java", ReplaceWith("getCurrentMediaItemIndex()"))
    override fun getCurrentWindowIndex() = 0

    /**
     * False for every command, so callers that check availability before acting will skip each
     * call.
     */
    override fun isCommandAvailable(command: Int) = false

    override fun hasNextMediaItem() = false

    override fun hasPreviousMediaItem() = false

    /**
     * Never playing, since play and setPlayWhenReady are ignored.
     */
    override fun isPlaying() = false

    /**
     * Reports that it cannot be advertised through a media session.
     */
    override fun canAdvertiseSession() = false
    /**
     * Transport controls such as pause, play and the seek-to-next or seek-to-previous calls all
     * return immediately.
     */
    override fun pause() {}
    override fun play() {}
    override fun seekBack() {}
    override fun seekForward() {}
    override fun seekToNext() {}
    override fun seekToNextMediaItem() {}
    override fun seekToPrevious() {}
    override fun seekToPreviousMediaItem() {}
    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {}

    /**
     * Deprecated Player members that the linked media3 still declares; the stub has no items, so
     * there is nothing before or after.
     */
    @Deprecated("Deprecated in Player")
    override fun hasPrevious() = false
    @Deprecated("Deprecated in Player")
    override fun hasPreviousWindow() = false
    @Deprecated("Deprecated in Player")
    override fun previous() {}
    @Deprecated("Deprecated in Player")
    override fun seekToPreviousWindow() {}
    @Deprecated("Deprecated in Player")
    override fun hasNext() = false
    @Deprecated("Deprecated in Player")
    override fun hasNextWindow() = false
    @Deprecated("Deprecated in Player")
    override fun next() {}
    @Deprecated("Deprecated in Player")
    override fun seekToNextWindow() {}
}
