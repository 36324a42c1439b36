/*
 * A do-nothing implementation of the media3 Player interface: each method either ignores its
 * arguments or returns a fixed empty, zero, false or null value. The class has no fields, so a
 * call never changes what a later call returns, and methods may be called in any order, including
 * after release. Playback, playlist, volume, surface and seek calls all go nowhere. Listeners are
 * not kept, so nothing is ever reported back to callers.
 */
package ru.gardetra.sbis.videomonitoring.utils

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

/** Заглушка для [Player]. */
@UnstableApi
internal class PlayerStub : Player {
    /**
     * Media items passed to any add, set, replace, move or remove method are dropped, so
     * getMediaItemCount stays 0 and getCurrentMediaItem stays null afterwards.
     */
    override fun addMediaItem(mediaItem: MediaItem) {}

    override fun addMediaItem(index: Int, mediaItem: MediaItem) {}

    override fun addMediaItems(index: Int, mediaItems: MutableList<MediaItem>) {}

    override fun addMediaItems(mediaItems: MutableList<MediaItem>) {}

    /**
     * The listener is not stored, so it never receives any event, and the matching removeListener
     * has nothing to remove.
     */
    override fun addListener(listener: Player.Listener) {}

    override fun removeListener(listener: Player.Listener) {}

    /**
     * An empty cue group at time zero means subtitles or captions shown from this player are
     * always blank.
     */
    override fun getCurrentCues(): CueGroup = CueGroup.EMPTY_TIME_ZERO

    override fun getDeviceInfo(): DeviceInfo = DeviceInfo.UNKNOWN

    @Deprecated("Deprecated in Java", ReplaceWith("increaseDeviceVolume(Int)"))
    override fun increaseDeviceVolume() {}

    override fun increaseDeviceVolume(flags: Int) {}

    override fun getDeviceVolume(): Int = 0

    override fun clearMediaItems() {}

    /**
     * Reports the idle state permanently; together with getPlayWhenReady, isPlaying and isLoading
     * all being false, the player never appears to move past idle.
     */
    override fun getPlaybackState(): Int = Player.STATE_IDLE

    override fun seekTo(positionMs: Long) {}

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {}

    /**
     * All position, duration and buffered values in this class are 0 milliseconds, so a progress
     * bar built from them sits at zero with zero length.
     */
    override fun getCurrentPosition(): Long = 0L

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {}

    override fun getPlaybackParameters(): PlaybackParameters = PlaybackParameters.DEFAULT

    override fun setPlaybackSpeed(speed: Float) {}

    /**
     * A new default AudioAttributes instance is built on every call, not a shared one.
     */
    override fun getAudioAttributes(): AudioAttributes = AudioAttributes.Builder().build()

    override fun getContentPosition(): Long = 0L

    override fun getCurrentAdGroupIndex(): Int = 0

    /**
     * Null means no playback error is ever reported.
     */
    override fun getPlayerError(): PlaybackException? = null

    override fun getContentBufferedPosition(): Long = 0L

    /**
     * Work that callers post to the player's application looper runs on the main thread.
     */
    override fun getApplicationLooper(): Looper = Looper.getMainLooper()

    override fun getPlaylistMetadata(): MediaMetadata = MediaMetadata.EMPTY

    override fun getCurrentTimeline(): Timeline = Timeline.EMPTY

    override fun canAdvertiseSession(): Boolean = false

    override fun getCurrentLiveOffset(): Long = 0L

    override fun getBufferedPosition() = 0L

    override fun getMediaMetadata():  MediaMetadata = MediaMetadata.EMPTY

    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {}

    override fun moveMediaItems(
        fromIndex: Int,
        toIndex: Int,
        newIndex: Int
    ) {}

    override fun getPlayWhenReady(): Boolean = false

    override fun isCurrentMediaItemLive(): Boolean = false

    override fun setPlayWhenReady(playWhenReady: Boolean) {}

    override fun isCurrentMediaItemDynamic(): Boolean = false

    override fun seekBack() {}

    override fun seekForward() {}

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {}

    override fun replaceMediaItems(
        fromIndex: Int,
        toIndex: Int,
        mediaItems: MutableList<MediaItem>
    ) {}

    @Deprecated("Deprecated in Java", ReplaceWith("setDeviceVolume(Int, Int)"))
    override fun setDeviceVolume(volume: Int) {}

    override fun setDeviceVolume(volume: Int, flags: Int) {}

    override fun setMediaItem(mediaItem: MediaItem) {}

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {}

    @Deprecated("Deprecated in Java", ReplaceWith("setDeviceMuted(Boolean, Int"))
    override fun setDeviceMuted(muted: Boolean) {}

    override fun setDeviceMuted(muted: Boolean, flags: Int) {}

    /**
     * Both dimensions are 0, so a caller that divides width by height to get an aspect ratio must
     * handle the zero height itself.
     */
    override fun getVideoSize(): VideoSize = VideoSize(0, 0)

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {}

    /**
     * Returns the same empty item for any index, with no bounds check, even though the item count
     * is 0.
     */
    override fun getMediaItemAt(index: Int): MediaItem = MediaItem.EMPTY

    override fun getMediaItemCount(): Int = 0

    /**
     * The current, next and previous media item indices are all 0 while the item count is 0.
     */
    override fun getCurrentMediaItemIndex(): Int = 0

    override fun removeMediaItem(index: Int) {}

    override fun setMediaItems(mediaItems: MutableList<MediaItem>) {}

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) {}

    override fun getCurrentMediaItem(): MediaItem? = null

    override fun setMediaItems(
        mediaItems: MutableList<MediaItem>,
        startMediaItemIndex: Int,
        startPositionMs: Long
    ) {}

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {}

    override fun getBufferedPercentage(): Int = 0

    override fun getNextMediaItemIndex(): Int = 0

    /**
     * Player volume 0 and device volume 0 agree with each other, while isDeviceMuted still reports
     * false.
     */
    override fun getVolume(): Float = 0f

    override fun getPreviousMediaItemIndex(): Int = 0

    override fun getSeekBackIncrement(): Long = 0L

    override fun getMaxSeekToPreviousPosition(): Long = 0L

    override fun getSeekForwardIncrement() = 0L

    override fun getDuration(): Long = 0L

    override fun getShuffleModeEnabled(): Boolean = false

    override fun setRepeatMode(repeatMode: Int) {}

    override fun isPlaying(): Boolean = false

    override fun play() {}

    override fun pause() {}

    override fun prepare() {}

    /**
     * 0 is the value of Player.REPEAT_MODE_OFF, so repeat is reported as off.
     */
    override fun getRepeatMode(): Int = 0

    override fun isLoading(): Boolean = false

    override fun stop() {}

    override fun getTotalBufferedDuration(): Long = 0L

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {}

    /**
     * Tracks built from an empty list, so no audio, video or text track groups are ever offered.
     */
    override fun getCurrentTracks(): Tracks = Tracks(emptyList())

    override fun isPlayingAd(): Boolean = false

    override fun seekToDefaultPosition() {}

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {}

    override fun seekToDefaultPosition(mediaItemIndex: Int) {}

    /**
     * Default selection parameters that are not derived from any Context.
     */
    override fun getTrackSelectionParameters(): TrackSelectionParameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT

    override fun getCurrentAdIndexInAdGroup(): Int = 0

    override fun clearVideoTextureView(textureView: TextureView?) {}

    override fun hasPreviousMediaItem(): Boolean = false

    /**
     * An empty Commands set built on each call, so no command is advertised as available; this
     * matches isCommandAvailable returning false.
     */
    override fun getAvailableCommands(): Player.Commands = Player.Commands.Builder().build()

    /**
     * 0 is the value of Player.PLAYBACK_SUPPRESSION_REASON_NONE, meaning playback is reported as
     * not suppressed.
     */
    override fun getPlaybackSuppressionReason() = 0

    /**
     * Surfaces, texture views and holders are neither attached nor cleared, so the given view is
     * left untouched and nothing is drawn into it.
     */
    override fun setVideoTextureView(textureView: TextureView?) {}

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {}

    override fun setVideoSurface(surface: Surface?) {}

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {}

    override fun getContentDuration(): Long = 0L

    /**
     * Release frees nothing, so the object behaves the same when called after release.
     */
    override fun release() {}

    override fun getCurrentManifest(): Any? = null

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {}

    override fun isCurrentMediaItemSeekable(): Boolean = false

    override fun clearVideoSurface() {}

    override fun seekToNext() {}

    override fun seekToNextMediaItem() {}

    override fun clearVideoSurface(surface: Surface?) {}

    /**
     * The surface size is always Size.ZERO, whatever surface or view was passed in earlier.
     */
    override fun getSurfaceSize(): Size = Size.ZERO

    override fun setVolume(volume: Float) {}

    @Deprecated("Deprecated in Java", ReplaceWith("setDeviceVolume(int, int)"))
    override fun hasPrevious(): Boolean = false

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {}

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {}

    @Deprecated("Deprecated in Java", ReplaceWith("getNextMediaItemIndex()"))
    override fun getNextWindowIndex(): Int = 0

    @Deprecated("Deprecated in Java", ReplaceWith("getPreviousMediaItemIndex()"))
    override fun getPreviousWindowIndex(): Int = 0

    @Deprecated("Deprecated in Java", ReplaceWith("isCurrentWindowLive()"))
    override fun isCurrentWindowLive(): Boolean = false

    @Deprecated("Deprecated in Java", ReplaceWith("seekToNextMediaItem()"))
    override fun next() {}

    @Deprecated("Deprecated in Java", ReplaceWith("getCurrentMediaItemIndex()"))
    override fun getCurrentWindowIndex() = 0

    @Deprecated("Deprecated in Java", ReplaceWith("hasPreviousMediaItem()"))
    override fun hasPreviousWindow(): Boolean = false

    @Deprecated("Deprecated in Java", ReplaceWith("isCurrentMediaItemDynamic()"))
    override fun isCurrentWindowDynamic(): Boolean = false

    @Deprecated("Deprecated in Java", ReplaceWith("seekToNextMediaItem()"))
    override fun seekToNextWindow() {}

    @Deprecated("Deprecated in Java", ReplaceWith("seekToPreviousMediaItem()"))
    override fun seekToPreviousWindow() {}

    override fun isDeviceMuted() = false

    @Deprecated("Deprecated in Java", ReplaceWith("hasNextMediaItem()"))
    override fun hasNextWindow(): Boolean = false

    override fun seekToPrevious() {}

    @Deprecated("Deprecated in Java", ReplaceWith("decreaseDeviceVolume(Int)"))
    override fun decreaseDeviceVolume() {}

    override fun decreaseDeviceVolume(flags: Int) {}

    @Deprecated("Deprecated in Java", ReplaceWith("hasNextMediaItem()"))
    override fun hasNext(): Boolean = false

    /**
     * The period index is 0 even though the timeline from getCurrentTimeline is empty.
     */
    override fun getCurrentPeriodIndex() = 0

    @Deprecated("Deprecated in Java", ReplaceWith("seekToPreviousMediaItem()"))
    override fun previous() {}

    override fun seekToPreviousMediaItem() {}

    @Deprecated("Deprecated in Java", ReplaceWith("isCurrentMediaItemSeekable()"))
    override fun isCurrentWindowSeekable(): Boolean = false

    override fun hasNextMediaItem(): Boolean  = false

    /**
     * Returns false for every command code without checking it, in line with the empty set from
     * getAvailableCommands.
     */
    override fun isCommandAvailable(command: Int) = false
}
