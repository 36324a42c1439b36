package ru.gardetra.sbis.videocall.v2.data.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Воспроизведение звука через [MediaPlayer]. Одновременно играет только один звук.
 *
 * Все операции запуска и остановки выполняются последовательно на одном выделенном
 * фоновом потоке.
 */
class CallSoundPlayer(context: Context) {

    private val appContext = context.applicationContext

    /**
     * One thread runs play and stop in submission order, so a stop queued after a play runs after
     * it. The daemon flag keeps this thread from holding the process open.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, THREAD_NAME).apply { isDaemon = true }
    }

    /** Текущий активный плеер. */
    @Volatile
    private var player: MediaPlayer? = null

    private fun attributes(request: CallSoundRequest): AudioAttributes =
        AudioAttributes.Builder()
            .setUsage(request.usage)
            .setContentType(request.contentType)
            .build()

    /** Новый audioSessionId или 0, если получить его не удалось. */
    private fun audioSessionId(): Int = (appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
        ?.generateAudioSessionId()
        ?.takeIf { it > 0 }
        ?: 0

    /**
     * Проиграть [request]: сначала останавливает текущий звук, затем пробует файл
     * и при неудаче переходит на встроенный ресурс.
     */
    fun play(request: CallSoundRequest) {
        executor.execute {
            // The previous player is released before a new one is created, so at most one
            // MediaPlayer exists.
            stopInternal()
            val file = request.file
            // If there is no file, or the file fails, playback falls back to the built-in
            // resource.
            if (file == null || !playFile(file, request)) {
                playRawResource(request)
            }
        }
    }

    /** Остановить текущий звук. */
    fun stop() {
        executor.execute { stopInternal() }
    }

    /** Останавливает и освобождает активный плеер, если он есть. */
    private fun stopInternal() {
        val active = player ?: return
        // player is cleared first, so listener-triggered calls to stopInternal return early.
        // release runs even if stop throws.
        player = null
        runCatching { if (active.isPlaying) active.stop() }
            .onFailure { Timber.tag("Videocall.Sound").w(it, "stop failed") }
        runCatching { active.release() }
            .onFailure { Timber.tag("Videocall.Sound").w(it, "release failed") }
    }

    /**
     * @return true, если воспроизведение файла запущено; false, если файл не читается,
     *   пуст или воспроизвести его не удалось.
     */
    private fun playFile(file: File, request: CallSoundRequest): Boolean {
        // Unreadable or empty files are rejected up front, so the fallback happens without an
        // exception.
        if (!file.canRead() || file.length() == 0L) {
            Timber.tag("Videocall.Sound").w("unreadable ringtone %s", file.name)
            return false
        }
        var created: MediaPlayer? = null
        return runCatching {
            MediaPlayer().also { created = it }.apply {
                setAudioAttributes(attributes(request))
                setDataSource(file.absolutePath)
                // prepare blocks, but it runs on the player thread, not on the caller's thread.
                prepare()
                launch(this, request.looping)
            }
            Timber.tag("Videocall.Sound").i("playing file %s", file.name)
        }.onFailure {
            Timber.tag("Videocall.Sound").w(it, "file playback failed %s", file.name)
            created?.takeIf { it !== player }?.release()
            // If launch already registered the player, this releases it.
            stopInternal()
        }.isSuccess
    }

    private fun playRawResource(request: CallSoundRequest) {
        runCatching {
            // A null result from create is turned into an exception, so it takes the same
            // log-and-release path.
            val mediaPlayer = MediaPlayer.create(
                appContext,
                request.rawResId,
                attributes(request),
                audioSessionId()
            ) ?: error("MediaPlayer.create returned null")
            launch(mediaPlayer, request.looping)
            Timber.tag("Videocall.Sound").i("playing raw resource")
        }.onFailure {
            Timber.tag("Videocall.Sound").w(it, "raw playback failed")
            stopInternal()
        }
    }

    private fun launch(mediaPlayer: MediaPlayer, looping: Boolean) {
        // The player is stored before start, so a failing start is still released by the caller's
        // stopInternal.
        player = mediaPlayer
        mediaPlayer.isLooping = looping
        // A non-looping sound releases its player when it finishes.
        mediaPlayer.setOnCompletionListener {
            executor.execute { if (player === mediaPlayer) stopInternal() }
        }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            Timber.tag("Videocall.Sound").w("MediaPlayer error what=%s extra=%s", what, extra)
            executor.execute { if (player === mediaPlayer) stopInternal() }
            // Ошибка обработана, повторный вызов onCompletion не нужен.
            true
        }
        mediaPlayer.start()
    }

    private companion object {

        const val THREAD_NAME = "call-sound-player"
    }

}
