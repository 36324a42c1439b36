package ru.gardetra.sbis.communication_decl.communicator.media.waveform

import android.util.Base64
import org.json.JSONObject
import ru.gardetra.sbis.design.media_player.utils.decodeWaveform
import ru.gardetra.sbis.design.media_player.utils.encodeWaveform
import ru.gardetra.sbis.design.media_player.utils.waveform

/**
 * Утилиты осциллограммы голосового сообщения: упакованная строка Base64 (255 байт)
 * и развёрнутый массив для отображения (340 значений по 6 бит).
 */
object WaveformUtils {

    private const val PACKED_SIZE = 255
    private const val DECODED_SIZE = 340

    /** Пустая осциллограмма. */
    fun getEmptyWaveform(): ByteArray = ByteArray(DECODED_SIZE)

    /** Осциллограмма из сервисного объекта вложения, пустая при её отсутствии. */
    fun getWaveform(serviceObject: JSONObject): ByteArray = serviceObject.waveform

    /** Развёртывает строку Base64 в осциллограмму; пустая или некорректная строка даёт пустую осциллограмму. */
    fun decodeWaveformString(waveform: String?): ByteArray {
        if (waveform.isNullOrEmpty()) return getEmptyWaveform()
        val bytes = try {
            Base64.decode(waveform, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return getEmptyWaveform()
        }
        return if (bytes.size == PACKED_SIZE) bytes.decodeWaveform() else getEmptyWaveform()
    }

    /** Упаковывает осциллограмму в строку Base64; размер массива должен быть кратен 4. */
    fun encodeWaveformString(waveform: ByteArray): String =
        Base64.encodeToString(waveform.encodeWaveform(), Base64.NO_WRAP)
}
