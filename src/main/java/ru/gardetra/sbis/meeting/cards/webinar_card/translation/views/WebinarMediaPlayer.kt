/*
 * Wraps a media3 player for one webinar stream, building on MediaPlayerMediator and adding
 * stream-specific handling around its callbacks. Setting streamInfo shows or hides the player view
 * and hands the media info to the base class. Player callbacks feed eventSubject: every error
 * becomes a StreamErrorEvent, and camera streams also report each state change. Parser failures in
 * the source lead to a release and a delayed re-initialization, and the first timeline update
 * seeks near the end of the window. An analytics listener built in setPlayerView is attached and
 * detached along with the other ExoPlayer listeners.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.ParserException
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.PlayerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.mediaplayer.MediaPlayerMediator
import ru.gardetra.sbis.mediaplayer.datasource.MediaSourceFactory
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.analytics.AnalyticsTransferModel
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.analytics.TranslationAnalyticsImpl
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamStateChangedEvent
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.StreamErrorEvent
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.StreamEvent
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamType
import ru.gardetra.sbis.meetings.generated.WebinarTranslationPlayerType
import timber.log.Timber

/**
 * Медиаплеер отображения видеопотока трансляции.
 *
 * @param context Контекст
 * @param mediaSourceFactory Фабрика создания медиаисточника
 * @param errorMessageProvider поставщик информации об ошибках
 * @param eventSubject Субъект событий, в который плеер отправит события
 * @param streamId UUID потока, связанного с медиаплеером
 */
@UnstableApi
open class WebinarMediaPlayer(
    private val context: Context,
    mediaSourceFactory: MediaSourceFactory,
    errorMessageProvider: ErrorMessageProvider<PlaybackException>,
    private val eventSubject: BehaviorSubject<StreamEvent>,
    private val statisticPublisher: PublishSubject<AnalyticsTransferModel>,
    private val streamId: UUID,
    private val token: UUID,
    private val streamType: StreamType,
) : MediaPlayerMediator<TranslationStreamView>(
    context,
    mediaSourceFactory,
    errorMessageProvider,
    true,
    true,
    streamId.toString()
) {

    /**
     * Setting null hides the view (GONE) and clears the media info; otherwise visibility follows
     * the stream's isPlayerVisible flag.
     */
    var streamInfo: StreamInfo? = null
        set(value) {
            field = value
            getPlayerView()
                ?.setVisibility(value?.isPlayerVisible ?: false)
            setMediaInfo(value?.mediaInfo)
        }

    /** Текущее количество "перемоток" потока (для автоматической установки стрима в "реалтайм") */
    private var initialRewindCount = 0
    /**
     * Created anew each time setPlayerView runs and dropped in release. addListeners and
     * removeListeners touch the ExoPlayer only while it exists.
     */
    private var analytics: TranslationAnalyticsImpl? = null
    /** Вью для отображения процесса буферизации */
    private var bufferingView: TranslationProgressView? = null

    /** Текущее состояние плеера */
    private var currentPlayerState = PlayerState.UNDEFINED
    /**
     * True in every state except buffering, including UNDEFINED before the first callback.
     */
    private val isNotBuffering: Boolean
        get() = (currentPlayerState != PlayerState.STATE_BUFFERING)
    /**
     * Holds the pending re-initialization timer. Setting a new one disposes the old one, so
     * repeated parser errors keep only the latest timer.
     */
    private var errorsTimerDisposable = SerialDisposable()

    /**
     * Проверка, вызвана ли ошибка источника исключением разбора формата ([ParserException] в цепочке причин).
     */
    private fun ExoPlaybackException.isParserException(): Boolean {
        // Only source errors carry a sourceException. The loop walks the whole cause chain, so a
        // ParserException wrapped at any depth counts.
        if (this.type != ExoPlaybackException.TYPE_SOURCE) return false
        var cause: Throwable? = this.sourceException
        while (cause != null) {
            if (cause is ParserException) return true
            cause = cause.cause
        }
        return false
    }

    private fun PlayerView.setVisibility(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Camera streams are reported to analytics as SCREEN, and all other types as VIDEO.
     */
    private fun StreamType.toPlayerType(): WebinarTranslationPlayerType =
        if (this == StreamType.CAM) WebinarTranslationPlayerType.SCREEN else WebinarTranslationPlayerType.VIDEO

    override fun addListeners(exoPlayer: ExoPlayer) {
        super.addListeners(exoPlayer)
        analytics?.let(exoPlayer::addAnalyticsListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyPlayer() {
        // Cancels a pending re-initialization. A disposed SerialDisposable also disposes any timer
        // set afterwards, so no re-initialization follows.
        errorsTimerDisposable.dispose()
    }

    override fun onPlayerError(error: PlaybackException) {
        // The error event goes out first, for every error, before the recovery path is chosen.
        eventSubject.onNext(StreamErrorEvent(streamInfo, error))
        if ((error is ExoPlaybackException) && error.isParserException()) {
            // Сброс плеера и повторная инициализация с задержкой
            bufferingView?.setIgnoreVisibilityChange(true)
            // The buffering indicator's visibility is held while the player is torn down and
            // rebuilt; onPlayerStateChanged lifts the hold once a state other than buffering
            // arrives.
            releasePlayer()
            // 2500 ms later initializePlayer runs on the main thread; errors from the timer are
            // only logged.
            errorsTimerDisposable.set(
                Observable
                    .timer(TimeUnit.MILLISECONDS.toMillis(2500), TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { initializePlayer() },
                        Timber::e
                    )
            )
        } else {
            // All other errors take the base class handling.
            super.onPlayerError(error)
        }
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean, @Player.State playbackState: Int
    ) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        with(PlayerState.fromInt(playbackState)) {
            currentPlayerState = this
            // Ends the hold set in onPlayerError as soon as the player leaves buffering.
            if (isNotBuffering) bufferingView?.setIgnoreVisibilityChange(false)
            if (streamType == StreamType.CAM) {
                // Only camera streams publish their state, as a CamStateChangedEvent carrying the
                // mapped PlayerState.
                eventSubject.onNext(CamStateChangedEvent(this))
            }
        }
    }

    /**
     * Регулирует переключение на "реалтайм", когда поток ещё не был показан.
     * @param timeline текущее состояние таймлайна
     * @param reason причина изменения таймлайна
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        player?.let { exoPlayer ->
            val timelineChanged = reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED
                || reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE
            // Only playlist or source updates of a non-empty timeline count. initialRewindCount is
            // never reset here, so this seek happens at most once for this object, even after
            // re-initialization.
            if (!(timeline.isEmpty) && (initialRewindCount < 1) && timelineChanged) {
                ++initialRewindCount
                exoPlayer.seekTo(
                    Timeline.Window().run {
                        timeline.getWindow(exoPlayer.currentWindowIndex, this)
                        // The target is 500 ms before the end of the current window, so a 60000 ms
                        // window seeks to 59500.
                        durationMs - 500
                    }
                )
            }
        }
    }

    override fun preBuildPlayer(builder: ExoPlayer.Builder) {
        super.preBuildPlayer(builder)
        // Each built player gets a bandwidth meter created from this context.
        builder.setBandwidthMeter(DefaultBandwidthMeter.Builder(context).build())
    }

    override fun release() {
        super.release()
        // The base release runs first. Then the buffering view reference is dropped and analytics
        // destroyed, so a later setPlayerView must create them again.
        bufferingView = null
        analytics?.destroy()
        analytics = null
    }

    override fun removeListeners(exoPlayer: ExoPlayer) {
        super.removeListeners(exoPlayer)
        analytics?.let(exoPlayer::removeAnalyticsListener)
    }

    override fun setPlayerView(playerView: TranslationStreamView?) {
        super.setPlayerView(playerView)
        // The buffering indicator is the exo_buffering child, kept only when it is a
        // TranslationProgressView. Otherwise it stays null and the hold calls are skipped.
        bufferingView = (playerView?.findViewById<View?>(androidx.media3.ui.R.id.exo_buffering))
                as? TranslationProgressView
        // Creates analytics for this token and the mapped player type. It reaches the ExoPlayer
        // only through addListeners.
        analytics = TranslationAnalyticsImpl(token, streamType.toPlayerType(), statisticPublisher)
    }

    /** Внутреннее представление состояний плеера */
    enum class PlayerState(val intValue: Int) {
        /** Состояние до инициализации плеера, когда ещё нет контекста полученных состояний */
        UNDEFINED(0),
        /** Состояние плеера, когда он находится в режиме покоя*/
        STATE_IDLE(1),
        /** Состояние плеера, когда он находится в режиме загрузки потока */
        STATE_BUFFERING(2),
        /** Состояние плеера, когда он готов к воспроизведению видео */
        STATE_READY(3),
        /** Состояние плеера, когда воспроизведение видео завершено */
        STATE_ENDED(4);

        companion object {
            /**
             * Values 1 to 4 match media3 Player.STATE_IDLE through STATE_ENDED; any other value
             * maps to UNDEFINED.
             */
            fun fromInt(value: Int) = values().find { it.intValue == value } ?: UNDEFINED
        }
    }
}
