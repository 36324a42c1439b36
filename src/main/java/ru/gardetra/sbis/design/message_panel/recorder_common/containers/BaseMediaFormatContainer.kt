/*
 * Owns one output stream, opened on the file at construction, and passes it with the config to the
 * subclass's writeSampleData for every encoded buffer. start does nothing here, and stop closes
 * the stream.
 */
package ru.gardetra.sbis.design.message_panel.recorder_common.containers

import android.media.MediaCodec
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder

/**
 * Базовый класс контейнера для записи данных [MediaCodec] в файл.
 */
internal abstract class BaseMediaFormatContainer(
    file: File,
    private val audioRecordConfig: AudioRecorder.AudioRecordConfig
) {

    /**
     * Opened in the constructor, so any failure to open the file is thrown from construction.
     */
    private val fileOutputStream = FileOutputStream(file)

    open fun start() {
        //makes no impl
    }

    /**
     * Close errors are swallowed, so stop can be called during cleanup without throwing.
     */
    open fun stop() {
        try {
            fileOutputStream.close()
        } catch (e: Exception) {
            // ошибка закрытия потока игнорируется
        }
    }

    /**
     * Callers pass only the buffer and info; the stream and config come from this object.
     */
    fun writeSampleData(buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        writeSampleData(fileOutputStream, audioRecordConfig, buffer, info)
    }

    abstract fun writeSampleData(
        outputStream: FileOutputStream,
        config: AudioRecorder.AudioRecordConfig,
        buffer: ByteBuffer,
        info: MediaCodec.BufferInfo
    )

}
