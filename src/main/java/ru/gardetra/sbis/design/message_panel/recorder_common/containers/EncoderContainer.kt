/*
 * Writes the bytes between the buffer's position and limit straight to the file, with no per-frame
 * header. The config and info arguments are not used.
 */
package ru.gardetra.sbis.design.message_panel.recorder_common.containers

import android.media.MediaCodec
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder

/**
 * Контейнер, записывающий данные буфера в файл без дополнительной обработки.
 */
internal class EncoderContainer(
    file: File,
    audioRecordConfig: AudioRecorder.AudioRecordConfig
) : BaseMediaFormatContainer(file, audioRecordConfig) {

    override fun writeSampleData(
        outputStream: FileOutputStream,
        config: AudioRecorder.AudioRecordConfig,
        buffer: ByteBuffer,
        info: MediaCodec.BufferInfo
    ) {
        // drainEncoder sets position and limit around the frame, so remaining() equals info.size
        // here.
        val data = ByteArray(buffer.remaining())
        buffer.get(data)
        outputStream.write(data)
    }
}
