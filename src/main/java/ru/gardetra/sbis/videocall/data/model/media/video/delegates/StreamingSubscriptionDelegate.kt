/*
 * Keeps the streaming state in VideoStreamingDataHolder in step with the camera controller's data
 * flow, and pushes track and media changes to the Factory. subscribe() cancels any earlier scope,
 * creates a fresh supervisor scope on the IO dispatcher and collects distinct camera data. Each
 * emission is handled under lock in three steps: a track that has dropped to null is marked for
 * republishing, the present track is published or synced for preview, and media is toggled through
 * changeVideoOptions. The observed values are then mirrored into the holder. An uncaught
 * collection error restarts the subscription while streaming is wanted or active, and cancel()
 * stops collection and clears the retry key.
 */
package ru.gardetra.sbis.videocall.data.model.media.video.delegates

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import ru.gardetra.sbis.videocall.data.model.media.camera.CameraController
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingData
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingDataHolder
import ru.gardetra.sbis.videocall.data.model.peer.Factory

import timber.log.Timber

/**
 * Отвечает за подписку на [CameraController] **для стриминга**
 * (публикация локального видео через [Factory]).
 */
class StreamingSubscriptionDelegate(
    private val factory: () -> Factory?,
    private val holder: VideoStreamingDataHolder,
    private val controller: CameraController
) {
    /**
     * Replaced on every subscribe(). The swap happens under lock, so the old collection is
     * cancelled before its successor starts.
     */
    private var supervisorScope = createScope()
    /**
     * Guards the scope swap in subscribe() and the whole handling of each emission, so two
     * emissions never interleave their holder reads and writes here.
     */
    private val lock = Any()

    /**
     * If an uncaught error ends the collection, the handler restarts it through subscribe(), which
     * cancels this scope and builds a new one. When neither isShouldStreaming nor isStreaming is
     * set, collection stays stopped after the error. Cancellation is not delivered to this
     * handler, so cancel() does not trigger a restart.
     */
    private fun createScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        Timber.tag(TAG).e(e, "subscription error")
        val streamingData = holder.data
        val mustResubscribe = streamingData.isShouldStreaming || streamingData.isStreaming
        if (mustResubscribe) {
            Timber.tag(TAG).w("resubscribe due to error, data=$streamingData")
            subscribe()
        }
    })

    /** Последний трек, для которого уже пробовали ретрай публикации (reset при cancel/release). */
    private var lastPublishRetryTrackKey: String? = null

    /**
     * Tries once per track to publish before turning media on. It returns early when media is
     * going off, in preview, with no track, when already PUBLISHED, when this track was already
     * tried, or when the factory is missing or uninitialized. On success it marks PUBLISHED and
     * sends the changeVideoOptions(true) that the caller skipped.
     */
    private fun maybeRetryPublishBeforeChangeMedia(
        isStreaming: Boolean,
        isLocalPreview: Boolean,
        factory: Factory?,
        track: CameraVideoTrack?,
        trackState: VideoStreamingData.TrackPublishingState
    ) {
        if (!isStreaming) return
        if (isLocalPreview) return
        if (track == null) return
        if (trackState == VideoStreamingData.TrackPublishingState.PUBLISHED) return

        // A track whose id() is null gets a key from its hash, so each such instance counts as a
        // different track.
        val trackKey = track.id() ?: "fallback_${track.hashCode()}"
        // Without this check, every later emission for the same unpublished track would repeat the
        // publish attempt. The key is cleared by cancel() and when the track is released.
        if (trackKey == lastPublishRetryTrackKey) return

        val f = factory
        if (f == null || !f.isInitialized()) {
            Timber.tag(TAG).w("retry publish skipped: factory not initialized")
            return
        }

        // The key is set before the call, so a failed attempt is not repeated for this track
        // either.
        lastPublishRetryTrackKey = trackKey
        runCatching { f.updateLocalVideoTrack(track) }
            .onSuccess {
                holder.modify {
                    it.copy(trackState = VideoStreamingData.TrackPublishingState.PUBLISHED)
                }
                // После ретрая сразу пробуем снова включить медиа
                f.changeVideoOptions(true)
                Timber.tag(TAG).w("retry publish success -> changeVideoOptions(true) sent")
            }
            .onFailure { e ->
                Timber.tag(TAG).w(e, "retry publish failed trackKey=$trackKey")
            }
    }

    /**
     * Does not take lock. It only ends the current collection, and a later subscribe() starts a
     * new one.
     */
    fun cancel() {
        Timber.tag(TAG).d("cancel()")
        supervisorScope.cancel()
        lastPublishRetryTrackKey = null
    }

    fun subscribe() {
        Timber.tag(TAG).d("subscribe(): restart subscription")
        val scope = synchronized(lock) {
            supervisorScope.cancel()
            createScope().also { supervisorScope = it }
        }
        scope.launch {
            // distinctUntilChanged drops equal consecutive camera data, so an unchanged state does
            // not repeat publish or media calls.
            controller.api().dataFlow
                .distinctUntilChanged()
                .collect { data ->
                    synchronized(lock) {
                        // The supplier is read again for each emission, because the factory may be
                        // null or not yet initialized at first.
                        val factory = this@StreamingSubscriptionDelegate.factory.invoke()
                        // current is a snapshot taken before this emission's changes. Step 2
                        // rereads holder.data.trackState so that it sees updates made in steps 0
                        // and 1.
                        val current = holder.data

                        Timber.tag(TAG).v(
                            "cameraData: isStreaming=%s usedCameraType=%s track=%s err=%s " +
                                    "state(before)={should=%s, preview=%s, trackState=%s, isStreaming=%s, track=%s} factoryInit=%s",
                            data.isStreaming,
                            data.usedCameraType,
                            data.videoTrack,
                            data.error,
                            current.isShouldStreaming,
                            current.isLocalPreview,
                            current.trackState,
                            current.isStreaming,
                            current.streamingVideoTrack,
                            factory?.isInitialized()
                        )

                        // 0) Если трек отпали (null) — сразу помечаем, что нужно перепубликовать
                        val releasedTrack = data.videoTrack == null
                        // Acts only on the change from PUBLISHED to no track. It unpublishes from
                        // peers, resets the retry key and sets MUST_PUBLISH, so the next non-null
                        // track gets published.
                        if (releasedTrack && current.trackState == VideoStreamingData.TrackPublishingState.PUBLISHED) {
                            factory?.updateLocalVideoTrackWithPeers(null)
                            lastPublishRetryTrackKey = null
                            holder.modify {
                                it.copy(trackState = VideoStreamingData.TrackPublishingState.MUST_PUBLISH)
                            }
                            Timber.tag(TAG).d("track released -> trackState=MUST_PUBLISH")
                        }

                        // 1) Keep the local track in sync (preview uses withPeers=false).
                        // ВАЖНО: не ретраим публикацию, если трек отпали (даже если в стейте он PUBLISHED).
                        data.videoTrack?.let { track ->
                            if (current.isLocalPreview) {
                                // In preview the track is attached locally only, and trackState is
                                // left unchanged.
                                factory?.updateLocalVideoTrackWithPeers(
                                    track,
                                    false
                                )
                                Timber.tag(TAG).d("preview=true -> updateLocalVideoTrackWithPeers(withPeers=false) track=$track")
                            } else {
                                // Branches on the snapshot's trackState. A publish failure leaves
                                // MUST_PUBLISH in place, so a later emission with the track tries
                                // again.
                                when (current.trackState) {
                                    VideoStreamingData.TrackPublishingState.MUST_PUBLISH -> {
                                        if (factory?.isInitialized() == true) {
                                            runCatching { factory.updateLocalVideoTrack(track) }
                                                .onSuccess {
                                                    holder.modify {
                                                        it.copy(trackState = VideoStreamingData.TrackPublishingState.PUBLISHED)
                                                    }
                                                    Timber.tag(TAG).d("MUST_PUBLISH -> published, trackState=PUBLISHED track=$track")
                                                }
                                                .onFailure { e ->
                                                    // IMPORTANT: keep MUST_PUBLISH to retry later
                                                    Timber.tag(TAG).e(e, "MUST_PUBLISH -> publish FAILED (keep MUST_PUBLISH) track=$track")
                                                }
                                        } else {
                                            Timber.tag(TAG).w("MUST_PUBLISH but factory not initialized")
                                        }
                                    }

                                    // NOT means no publishing is wanted, and PUBLISHED needs no
                                    // action.
                                    VideoStreamingData.TrackPublishingState.NOT,
                                    VideoStreamingData.TrackPublishingState.PUBLISHED -> {
                                        // stable, nothing to do
                                    }
                                }
                            }
                        }

                        // 2) React to media-enabled changes from camera controller
                        if (current.isStreaming != data.isStreaming) {
                            // Example: the camera turns on (current false, data true) while
                            // trackState is still MUST_PUBLISH after a failed publish. The change
                            // is then skipped, and only the one-time retry may send
                            // changeVideoOptions(true). Turning media off outside preview is never
                            // skipped.
                            val shouldSkip = current.isLocalPreview ||
                                    (data.isStreaming &&
                                            (holder.data.trackState != VideoStreamingData.TrackPublishingState.PUBLISHED || data.videoTrack == null))
                            if (shouldSkip) {
                                // In preview or when turning off, this call returns at once, so it
                                // has an effect only when turning on without a published track.
                                maybeRetryPublishBeforeChangeMedia(
                                    isStreaming = data.isStreaming,
                                    isLocalPreview = current.isLocalPreview,
                                    factory = factory,
                                    track = data.videoTrack,
                                    trackState = holder.data.trackState
                                )
                                Timber.tag(TAG).w(
                                    "skip changeVideoOptions(): isStreaming=%s, preview=%s, trackState=%s, track=%s",
                                    data.isStreaming,
                                    current.isLocalPreview,
                                    holder.data.trackState,
                                    data.videoTrack
                                )
                            } else {
                                // Reached when media turns off outside preview, or turns on with a
                                // published, non-null track.
                                factory?.changeVideoOptions(data.isStreaming)
                                Timber.tag(TAG).d("changeVideoOptions(): isMediaEnabled=${data.isStreaming}")
                            }
                        }

                        // 3) Always mirror observable facts into holder
                        holder.modify {
                            // Runs for every emission, so the next emission's current.isStreaming
                            // equals this data. Because of this, step 2 fires only on a real
                            // change. copy keeps isShouldStreaming, isLocalPreview and trackState
                            // as they are.
                            it.copy(
                                isStreaming = data.isStreaming,
                                usedCameraType = data.usedCameraType,
                                streamingVideoTrack = data.videoTrack
                            )
                        }
                    }
                }
        }
    }

    private companion object {
        /**
         * Tag used for every Timber log in this class.
         */
        const val TAG = "VC_STREAM"
    }
}
