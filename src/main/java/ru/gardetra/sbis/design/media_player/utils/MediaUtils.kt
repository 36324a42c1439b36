package ru.gardetra.sbis.design.media_player.utils

import android.util.Base64
import java.nio.ByteBuffer
import org.json.JSONObject

/** Признак аудио вложения. */
internal val JSONObject?.isAudioMessage: Boolean
    get() = this?.optString("type") == "audio_message"

/** Признак видео вложения. */
internal val JSONObject?.isVideoMessage: Boolean
    get() = this?.optString("type") == "video_message"

/**
 * Длительность из сервисного объекта вложения, по умолчанию 0
 */
internal val JSONObject.duration: Int
    get() = optInt("duration", 0)

/**
 * Признак расшифровки через сервисный объект вложения, если признака нет = null
 */
internal val JSONObject.recognized: Boolean?
    get() = if (has("recognized")) optBoolean("recognized") else null

/**
 * Получение сервисного объекта по сериализованному JSON, для пустой строки null.
 */
internal fun getServiceObject(dataJson: String): JSONObject? =
    if (dataJson.isEmpty()) {
        null
    } else {
        // Malformed JSON throws JSONException instead of returning null.
        JSONObject(dataJson)
    }


/* если осциллограммы нет или её размер не 255 байт, возвращается пустая подложка из 340 байт */
internal val JSONObject.waveform: ByteArray
    get() {
        // optString returns an empty string when the key is absent, which selects the empty
        // fallback.
        val bytesOscillogramString = optString("oscillogram")
        return if (bytesOscillogramString.isNotEmpty()) {
            val bytesOscillogramDecode = Base64.decode(bytesOscillogramString, Base64.DEFAULT)
            // 255 bytes decode to 255 * 4 / 3 = 340 values, the same size as the fallback.
            if (bytesOscillogramDecode.size == 255) {
                bytesOscillogramDecode.decodeWaveform()
            } else {
                ByteArray(340)
            }
        } else {
            ByteArray(340)
        }
    }

/**
 * Декодирование байтового массива для аудио визуализации: каждые 3 байта раскладываются в 4 шестибитных значения.
 * @return массив размером size * 4 / 3 байт
 */
@Suppress("MagicNumber")
internal fun ByteArray.decodeWaveform(): ByteArray {
    // Any other size throws IllegalArgumentException.
    require(this.size % 3 == 0) { "Размер входного массива должен быть кратен 3" }
    val buffer = ByteBuffer.wrap(this)
    val decodedBuffer = ByteBuffer.allocate(this.size * 4 / 3)
    val data = ByteArray(3)
    val dataDecode = ByteArray(4)
    while (buffer.hasRemaining()) {
        buffer.get(data)
        // Every output value is in 0..63. Example: FF 00 FF decodes to 63, 48, 3, 63.
        dataDecode[0] = (data[0].mask(0xFC) shr 2).toByte()
        dataDecode[1] = ((data[0].mask(0x03) shl 4) or (data[1].mask(0xF0) shr 4)).toByte()
        dataDecode[2] = ((data[1].mask(0x0F) shl 2) or (data[2].mask(0xC0) shr 6)).toByte()
        dataDecode[3] = (data[2].mask(0x3F)).toByte()
        decodedBuffer.put(dataDecode)
    }
    return decodedBuffer.array()
}

/**
 * Кодирование массива для аудио визуализации: каждые 4 шестибитных значения упаковываются в 3 байта.
 * @return массив размером size * 3 / 4 байт
 */
@Suppress("MagicNumber")
internal fun ByteArray.encodeWaveform(): ByteArray {
    require(this.size % 4 == 0) { "Размер входного массива должен быть кратен 4" }
    val buffer = ByteBuffer.wrap(this)
    val decodedBuffer = ByteBuffer.allocate(this.size * 3 / 4)
    val data = ByteArray(4)
    val dataEncode = ByteArray(3)
    while (buffer.hasRemaining()) {
        buffer.get(data)
        // Only the low 6 bits of each input are kept. Example: 63, 48, 3, 63 encodes back to FF 00
        // FF.
        dataEncode[0] = ((data[0].mask(0x3F) shl 2) or (data[1].mask(0x30) shr 4)).toByte()
        dataEncode[1] = ((data[1].mask(0x0F) shl 4) or (data[2].mask(0x3C) shr 2)).toByte()
        dataEncode[2] = ((data[2].mask(0x03) shl 6) or data[3].mask(0x3F)).toByte()
        decodedBuffer.put(dataEncode)
    }
    return decodedBuffer.array()
}

/**
 * The unsigned conversion stops negative bytes from sign-extending, which would corrupt the right
 * shifts.
 */
private fun Byte.mask(bits: Int): Int =
    this.toUByte().toInt() and bits
