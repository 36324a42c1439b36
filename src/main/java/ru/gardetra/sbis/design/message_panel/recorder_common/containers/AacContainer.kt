/*
 * Writes each encoded AAC frame to the file, preceded by a 7-byte ADTS header built from the
 * recording config. BaseMediaFormatContainer calls writeSampleData with its stream, and the
 * header's frame length is info.size plus the header.
 */
package ru.gardetra.sbis.design.message_panel.recorder_common.containers

import android.media.MediaCodec
import android.media.MediaCodecInfo.CodecProfileLevel.AACObjectLC
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder

/**
 * Контейнер, записывающий AAC-кадры с ADTS-заголовками.
 */
internal class AacContainer(
    file: File,
    audioRecordConfig: AudioRecorder.AudioRecordConfig
) : BaseMediaFormatContainer(file, audioRecordConfig) {

    override fun writeSampleData(
        outputStream: FileOutputStream,
        config: AudioRecorder.AudioRecordConfig,
        buffer: ByteBuffer,
        info: MediaCodec.BufferInfo
    ) {
        // Holds the 7-byte header; a new array is made for every frame.
        val pcmHeader = ByteArray(7)
        val packetLen = info.size
        fillAdtsHeader(pcmHeader, packetLen, config.sampleRateHz, config.channelsCount)
        outputStream.write(pcmHeader)
        val pcmData = ByteArray(info.size)
        // Copies info.size bytes from the buffer's current position, which drainEncoder has set to
        // info.offset.
        buffer.get(pcmData, 0, info.size)
        outputStream.write(pcmData)
    }

    private fun fillAdtsHeader(packet: ByteArray, packetLen: Int, sampleRate: Int, channelNum: Int) {
        val profile = AACObjectLC
        // ADTS sampling-frequency index; rates not listed fall back to 4, the same index as 44100.
        val freqIdx = when (sampleRate) {
            96000 -> 0
            88200 -> 1
            64000 -> 2
            48000 -> 3
            44100 -> 4
            32000 -> 5
            24000 -> 6
            22050 -> 7
            16000 -> 8
            12000 -> 9
            11025 -> 10
            8000 -> 11
            else -> 4
        }
        val chanCfg = channelNum
        // длина кадра вместе с 7-байтным ADTS-заголовком
        val frameLen = packetLen + 7
        // fill in ADTS data
        packet[0] = 0xFF.toByte()
        packet[1] = 0xF1.toByte()
        // Profile minus 1 goes in the top two bits, then the index, then the high channel bit; the
        // defaults give 64 + 24 + 0 = 88.
        packet[2] = ((profile - 1 shl 6) + (freqIdx shl 2) + (chanCfg shr 2)).toByte()
        // The 13-bit frame length is split across bytes 3 to 5, with its top two bits here; for a
        // 200-byte frame, 207 shr 11 = 0.
        packet[3] = ((chanCfg and 3 shl 6) + (frameLen shr 11)).toByte()
        // The middle eight bits: (207 and 0x7FF) shr 3 = 25.
        packet[4] = (frameLen and 0x7FF shr 3).toByte()
        // The low three bits go to the top of the byte: (207 and 7) shl 5 = 224, and adding 0x1F
        // gives 255.
        packet[5] = ((frameLen and 7 shl 5) + 0x1F).toByte()
        packet[6] = 0xFC.toByte()
    }
}
