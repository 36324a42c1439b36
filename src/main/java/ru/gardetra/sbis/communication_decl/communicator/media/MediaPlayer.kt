package ru.gardetra.sbis.communication_decl.communicator.media

import android.view.TextureView
import io.reactivex.Observable
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource

/**
 * Плеер медиасообщений. Одновременно проигрывается одно сообщение;
 * методы [MediaPlayerController] управляют текущим.
 */
interface MediaPlayer : MediaPlayerController {

    /**
     * Состояние проигрывания [source]. Пока источник не проигрывается, публикуется его начальное состояние.
     */
    fun observeMediaInfo(source: MediaSource): Observable<MediaInfo>

    /**
     * Запускает воспроизведение [source] с начала, останавливая текущее.
     * Если [source] уже текущий - продолжает его воспроизведение.
     *
     * @param playbackListener получает ошибки воспроизведения [source].
     */
    fun play(source: MediaSource, playbackListener: MediaPlaybackListener? = null)

    /** Устанавливает вью для вывода видео текущего источника; null - отключить вывод. */
    fun setVideoView(textureView: TextureView?)

    /** Устанавливает слушатель смены состояния воспроизведения. */
    fun setPlayingStateListener(listener: PlayingStateListener?)

    /** Освобождает ресурсы плеера. */
    fun release()

    /**
     * Слушатель состояния воспроизведения.
     */
    fun interface PlayingStateListener {

        /** Вызывается при смене состояния воспроизведения [isPlaying]. */
        fun playingStateChanged(isPlaying: Boolean)
    }
}
