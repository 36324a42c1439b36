/*
 * Plays call sounds (the outgoing dial tone, the incoming ringtone and the call-start chime)
 * through a single MediaPlayer, and drives a looping vibration. Every MediaPlayer creation,
 * replacement and release is posted to one daemon thread through playerScope, so these changes
 * happen in the order requests arrive. Each play first stops the previous player, so at most one
 * player is alive. The incoming ringtone first tries the file supplied by the orchestrator and
 * falls back to a bundled raw resource when that file is invalid or fails to start. Sound and
 * vibration are gated by the notification channel and the ringer mode, and release() must be the
 * last call because it shuts the thread down.
 */
package ru.gardetra.sbis.videocall.data.ringtone

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RawRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.pushnotification_utils.PushPreferenceUtils
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.ringtone.incoming.IncomingRingtoneUpdateOrchestrator
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.push.VideoCallPushSubscriber
import timber.log.Timber

/**
 * Класс, отвечающий за запуск проигрывания рингтона и вибрации.
 */
class RingtoneManager(
    context: Context,
    private val incomingRingtoneOrchestrator: IncomingRingtoneUpdateOrchestrator
) {

    /**
     * The current player, written only on the ringtone-player thread; null means nothing is
     * prepared or playing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * A single thread makes all player calls strictly sequential without locks, and as a daemon
     * thread it does not keep the process alive.
     */
    private val playerExecutor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "ringtone-player").apply { isDaemon = true }
    }
    private val playerDispatcher = playerExecutor.asCoroutineDispatcher()
    /**
     * SupervisorJob stops one failed coroutine from cancelling the scope, so later play and stop
     * requests still run.
     */
    private val playerScope = CoroutineScope(SupervisorJob() + playerDispatcher)

    // Явно фиксируем applicationContext для любых системных сервисов внутри класса.
    private var applicationContext: Context = context.applicationContext

    /**
     * Проверяет, проигрываются ли звуки в настройках уведомлений.
     * @param context контекст
     * @return true, если звуки проигрываются, иначе false
     */
    private fun checkSoundsEnabled(context: Context): Boolean =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On Android O and later, the channel importance decides: DEFAULT or higher allows
            // sound, anything lower mutes it, and a missing channel counts as muted.
            getVideoCallNotificationChanel()?.importance?.let {
                it >= NotificationManager.IMPORTANCE_DEFAULT
            } ?: false
        } else {
            // Before O there are no channels, so only the ringer mode matters; a missing
            // AudioManager also counts as muted.
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            audioManager != null && audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT
        }

    /**
     * Проверяет, включена ли вибрация в настройках уведомлений.
     * @param context контекст
     * @return true, если вибрация включена, иначе false
     */
    private fun checkSystemVibrateIsOn(context: Context): Boolean {
        // Before O, the app's own vibration preference is used instead of the ringer mode.
        return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            PushPreferenceUtils.notificationVibrateEnabled(context)
        } else {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            // A null AudioManager gives a null mode, which falls to the else branch, so vibration
            // is off.
            when (audioManager?.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> false
                AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_NORMAL -> {
                    // При включенной вибрации, проверяет, есть ли разрешение на вибрацию.
                    getVideoCallNotificationChanel()?.run { importance != NotificationManager.IMPORTANCE_NONE && shouldVibrate() }
                        ?: false
                }
                else -> false
            }
        }
    }

    /**
     * Builds a content Uri so MediaPlayer can open the file through the app's FileProvider.
     */
    private fun getFileUri(context: Context, file: File): Uri {
        return try {
            // The authority must match the provider declared for the app; FileProvider throws
            // IllegalArgumentException when the file lies outside that provider's configured
            // paths.
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        } catch (e: IllegalArgumentException) {
            Timber.w("FileProvider not configured, using file path: ${e.message}")
            // Fallback: используем путь к файлу напрямую
            Uri.fromFile(file)
        }
    }

    /**
     * @return канал уведомлений. При его отсутствии вернет null.
     */
    private fun getVideoCallNotificationChanel(): NotificationChannel? {
        return NotificationManagerCompat.from(applicationContext)
            .getNotificationChannel(VideoCallPushSubscriber.NOTIFICATION_CHANNEL_ID)
    }

    /**
     * Проверяет, является ли файл действительным аудиофайлом
     */
    private fun isValidAudioFileInternal(file: File?): Boolean {
        // Rejects null, missing, directory, unreadable and zero-length files, so a stale or empty
        // ringtone path falls back before MediaPlayer is touched.
        return file != null && file.exists() && file.isFile && file.canRead() && file.length() > 0
    }

    // Проигрывание аудиофайла через MediaPlayer. Возвращает true, если воспроизведение запущено.
    private fun playFileInternal(
        file: File?,
        usageType: Int,
        contentType: Int,
        looping: Boolean,
        completionListener: OnCompletionListener?
    ): Boolean {
        // The stop runs before validation, so even an invalid file silences whatever was playing.
        stopPlayerInternal() // гарантируем одну активную сессию плеера

        if (!isValidAudioFileInternal(file)) {
            Timber.w("Невалидный аудиофайл: ${file?.absolutePath}")
            return false
        }

        return try {
            // notNull is reached only after validation has ruled out null.
            val uri = getFileUri(applicationContext, file.notNull())

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(usageType)
                .setContentType(contentType)
                .build()

            val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            // A value of 0 means no session was generated; the guard below then leaves the
            // player's own session in place.
            val sessionId = audioManager?.generateAudioSessionId() ?: 0

            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                if (sessionId > 0) setAudioSessionId(sessionId)
                setDataSource(applicationContext, uri)
                setAudioAttributes(audioAttributes)
                // prepare() is synchronous and blocks only the ringtone-player thread; a corrupt
                // file throws here and lands in the catch.
                prepare()
            }
            mediaPlayer?.isLooping = looping
            // With looping on, completion never fires, so this listener matters only for one-shot
            // files.
            mediaPlayer?.setOnCompletionListener { completed ->
                completionListener?.onCompletion(mediaPlayer)
                // The identity check stops only the player that finished; if a newer request has
                // already replaced mediaPlayer, this stale callback leaves the new player alone.
                // Posting to playerScope keeps the stop on the same thread as every other player
                // change.
                playerScope.launch { if (mediaPlayer === completed) stopPlayerInternal() }
            }
            mediaPlayer?.setOnErrorListener { failed, what, extra ->
                Timber.w("MediaPlayer error: what=$what, extra=$extra")
                playerScope.launch { if (mediaPlayer === failed) stopPlayerInternal() }
                // Returning true marks the error as handled, so MediaPlayer does not also invoke
                // the completion listener.
                true
            }
            mediaPlayer?.start()
            Timber.d("Запущено воспроизведение рингтона из файла: ${file?.name}")
            true
        } catch (t: Throwable) {
            // Any failure releases the half-built player and returns false, which playRingtone
            // reads as the signal to use the raw resource.
            Timber.w(t, "Ошибка воспроизведения рингтона из файла: ${file?.name}")
            stopPlayerInternal()
            false
        }
    }

    // Проигрывание ресурса rawResId через MediaPlayer.
    private fun playRawInternal(
        @RawRes rawResId: Int,
        usageType: Int,
        contentType: Int,
        looping: Boolean,
        completionListener: OnCompletionListener?  // коллбек завершения, если нужен
    ) {
        // A zero resource id returns before the current player is stopped, so whatever is playing
        // continues.
        if (rawResId == 0) return

        stopPlayerInternal() // гарантируем одну активную сессию плеера

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(usageType)
            .setContentType(contentType)
            .build()

        val audioManager =
            applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        val sessionId = audioManager?.generateAudioSessionId() ?: 0

        // create() prepares the player synchronously with the given attributes and session id.
        val player = MediaPlayer.create(applicationContext, rawResId, audioAttributes, sessionId)
        mediaPlayer = player
        try {
            // Unlike the file path, no self-stop listener is installed here, so a one-shot raw
            // sound keeps its player until the caller's listener, the next play or a stop releases
            // it.
            completionListener?.let {
                player.setOnCompletionListener(it)
            }
            player.isLooping = looping
            player.start()
        } catch (e: Exception) {
            Timber.w(e)
            // On a failed start, the player is released and the field is cleared, so
            // stopPlayerInternal finds nothing left to stop.
            player.release()
            mediaPlayer = null
        }
    }

    /**
     * Воспроизвести звонок начала вызова
     * @param  completionListener коллбэк, который выполнится при конце воспроизведении
     */
    private fun playStartCall(completionListener: OnCompletionListener?) {
        // The chime does not loop, so the completion listener runs once after the sound ends.
        playerScope.launch {
            playRawInternal(CALL_START_RAW_RES, AudioAttributes.USAGE_VOICE_COMMUNICATION, AudioAttributes.CONTENT_TYPE_SONIFICATION, false, completionListener)
        }
    }

    private fun stopPlayerInternal() {
        // Clearing the field before stopping makes a second call a no-op and makes the listeners'
        // identity checks fail for this player.
        val player = mediaPlayer ?: return
        mediaPlayer = null
        try {
            if (player.isPlaying) {
                player.stop()
            }
        } catch (e: IllegalStateException) {
            Timber.w(e)
        } finally {
            // release() runs even when stop() throws, so the player's resources are freed in every
            // case.
            player.release()
        }
    }

    private fun stopVibration() {
        // Runs on the caller's thread, not the player thread, and takes effect immediately.
        val vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.cancel()
    }

    /**
     * Включить исходящий гудок
     */
    public fun playDial() {
        // The tone loops, so it continues until stopNotification, another play request, or
        // release.
        playerScope.launch {
            // Гудок — USAGE_VOICE_COMMUNICATION.
            playRawInternal(
                rawResId = DIALTONE_RAW_RES,
                usageType = AudioAttributes.USAGE_VOICE_COMMUNICATION,
                contentType = AudioAttributes.CONTENT_TYPE_MUSIC,
                looping = true,
                completionListener = null
            )
        }
    }

    /**
     * Включить входящий звонок рингтоном из файла, если он доступен.
     * В случае отсутствия или ошибки воспроизведения файла будет проигран стандартный звонок из ресурса.
     */
    public fun playRingtone() {
        // The sound check runs on the caller's thread before anything is posted, so a muted
        // channel leaves the current player untouched.
        if (!checkSoundsEnabled(context = applicationContext)) return

        playerScope.launch {
            // The orchestrator supplies a File, possibly null; reading it on the player thread
            // takes the value current when the request runs.
            val ringtoneUri = incomingRingtoneOrchestrator.ringtone
            val isPlayFileSuccess = playFileInternal(
                file = ringtoneUri,
                usageType = AudioAttributes.USAGE_NOTIFICATION_RINGTONE,
                contentType = AudioAttributes.CONTENT_TYPE_MUSIC,
                looping = true,
                completionListener = null
            )
            // Example: a deleted custom file fails validation, playFileInternal returns false, and
            // the bundled ringtone plays looped with the same attributes.
            if (!isPlayFileSuccess) {
                // Если ошибка воспроизведения - используем raw ресурсы
                playRawInternal(
                    rawResId = RINGTONE_RAW_RES,
                    usageType = AudioAttributes.USAGE_NOTIFICATION_RINGTONE,
                    contentType = AudioAttributes.CONTENT_TYPE_MUSIC,
                    looping = true,
                    completionListener = null
                )
            }
        }
    }

    /**
     * Воспроизвести звонок, освободить плеер и остановить вибро при завершении
     */
    public fun playStartCallAndStop() {
        // When the chime ends, stopNotification stops the player and cancels any vibration started
        // for the incoming call.
        playStartCall(OnCompletionListener { stopNotification() })
    }

    /**
     * Завершить воспроизведение и очистить ресурсы.
     */
    public fun release() {
        // NonCancellable detaches this job from the scope's job, so the cancel below does not drop
        // it; the task is queued on the executor before shutdown.
        playerScope.launch(NonCancellable) {
            stopPlayerInternal()
        }
        // Once the scope is cancelled, later play requests are not run.
        playerScope.cancel()
        // close() and shutdown() stop the executor from accepting new tasks, while the
        // already-queued stop task still finishes.
        playerDispatcher.close()
        playerExecutor.shutdown()
    }

    /**
     * Старт вибро по дефолтному паттерну, если вибрация включена
     */
    public fun startVibrationIfPossible() {
        // Runs on the caller's thread, and vibration is decided independently of the sound check.
        if (!checkSystemVibrateIsOn(context = applicationContext)) return

        val vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator?.hasVibrator() == true) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Repeat index 0 loops the whole pattern until stopVibration: a 0 ms delay, 250 ms
                // on, 250 ms off and 250 ms on, giving 750 ms per cycle. Because the loop restarts
                // at a 0 ms pause, the last pulse runs straight into the first one.
                vibrator.vibrate(VibrationEffect.createWaveform(DEFAULT_VIBRATE_PATTERN, 0))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(DEFAULT_VIBRATE_PATTERN, 0)
            }
        }
    }

    /**
     * Стоп воспроизведения и вибро
     */
    public fun stopNotification() {
        // The player stops asynchronously on its own thread, while vibration is cancelled at once
        // on the caller's thread.
        playerScope.launch { stopPlayerInternal() }
        stopVibration()
    }

    private companion object {
        /**
         * Рингтон, который проигрывается, если файл рингтона недоступен.
         */
        @RawRes
        val RINGTONE_RAW_RES = R.raw.e_call

        /**
         * Гудок, который проигрывается при исходящем звонке.
         */
        @RawRes
        val DIALTONE_RAW_RES = R.raw.o_call

        /**
         * Звук, который проигрывается в момент начала звонка.
         */
        @RawRes
        val CALL_START_RAW_RES = R.raw.call_start

        /**
         * Values alternate between off and on durations in milliseconds, starting with an off
         * delay.
         */
        val DEFAULT_VIBRATE_PATTERN = longArrayOf(
            0.toLong(),
            250.toLong(),
            250.toLong(),
            250.toLong()
        )
    }

}
