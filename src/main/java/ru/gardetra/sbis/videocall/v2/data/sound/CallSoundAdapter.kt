/*
 * Routes sound commands to a looping player and a vibrator, and remembers which sound was last
 * requested so that a stop for a different sound does nothing. Play records the sound before
 * starting it. For the incoming ringtone, the ringer policy is asked separately about sound and
 * about vibration. The dial tone plays from a built-in resource and starts no vibration. Stop and
 * reset both clear the remembered sound and silence the player and the vibrator together.
 */
package ru.gardetra.sbis.videocall.v2.data.sound

import android.content.Context
import android.media.AudioAttributes
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.v2.data.sound.ringtone.IncomingRingtoneUpdater
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallSound
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.sound.CallSoundPort
import timber.log.Timber

/**
 * Android-адаптер звуков звонка: выполняет команды [ControllerCommand.Sound], проигрывая
 * [CallSound] через [CallSoundPlayer] и включая вибрацию через [CallVibrator].
 */
@PerApp
class CallSoundAdapter @Inject constructor(
    context: Context,
    private val ringtoneUpdater: IncomingRingtoneUpdater,
) : CallSoundPort {

    private val player = CallSoundPlayer(context)
    private val vibrator = CallVibrator(context)
    private val ringerPolicy = CallRingerPolicy(context)

    /** Звук, который сейчас играет; остановка другого звука игнорируется. */
    @Volatile
    private var playing: CallSound? = null

    override fun handle(command: ControllerCommand.Sound) {
        when (command) {
            is ControllerCommand.Sound.Play -> play(command.sound)
            is ControllerCommand.Sound.Stop -> stop(command.sound)
        }
    }

    override fun reset() {
        // Unlike stop, this clears the remembered sound without comparing it, so any active sound
        // and vibration end.
        playing = null
        silence()
    }

    private fun play(sound: CallSound) {
        // Set even when the ringtone ends up muted, so a later Stop of INCOMING_RINGTONE can still
        // cancel a vibration that did start.
        playing = sound
        when (sound) {
            CallSound.INCOMING_RINGTONE -> playIncomingRingtone()
            CallSound.OUTGOING_DIALTONE -> player.play(DIALTONE_REQUEST)
        }
    }

    /**
     * Рингтон входящего звонка: пользовательский файл или встроенный ресурс, если звук
     * разрешён [CallRingerPolicy], плюс вибрация, если она разрешена.
     */
    private fun playIncomingRingtone() {
        if (ringerPolicy.isSoundAllowed()) {
            player.play(
                CallSoundRequest(
                    file = ringtoneUpdater.currentFile(),
                    rawResId = R.raw.e_call,
                    usage = AudioAttributes.USAGE_NOTIFICATION_RINGTONE,
                    contentType = AudioAttributes.CONTENT_TYPE_MUSIC,
                    looping = true,
                )
            )
        } else {
            Timber.tag("Videocall.Sound").i("ringtone muted by notification settings")
        }
        // Checked independently of the sound result, so a muted ringtone can still vibrate.
        if (ringerPolicy.isVibrationAllowed()) {
            vibrator.start()
        }
    }

    /** Останавливает и звук, и вибрацию. */
    private fun silence() {
        // The player stop is queued on the player's own thread, while the vibrator is cancelled at
        // once on the caller's thread.
        player.stop()
        vibrator.stop()
    }

    private fun stop(sound: CallSound) {
        // For example, after Play(OUTGOING_DIALTONE), a Stop(INCOMING_RINGTONE) finds the dial
        // tone remembered here and leaves it playing.
        if (playing != sound) {
            Timber.tag("Videocall.Sound").i("skip stop %s, playing %s", sound, playing)
            return
        }
        playing = null
        silence()
    }

    private companion object {

        /** Гудок исходящего звонка из встроенного ресурса. */
        val DIALTONE_REQUEST = CallSoundRequest(
            file = null,
            rawResId = R.raw.o_call,
            usage = AudioAttributes.USAGE_VOICE_COMMUNICATION,
            contentType = AudioAttributes.CONTENT_TYPE_MUSIC,
            looping = true,
        )
    }
}
