/*
 * Records microphone audio on a background thread, encodes it to AAC and writes it through a
 * container, and posts every listener callback to the main thread. start sets the recording flag
 * and launches record. record prepares the file, AudioRecord, encoder and AacContainer, then
 * loops, feeding PCM chunks to the encoder and draining its output into the container. stop and
 * cancel only clear the shared volatile flags; the loop sees the cleared flag on its next input
 * buffer, sends end of stream and finishes draining. After cleanup the outcome is chosen in this
 * order: error, then canceled or too short, then completed.
 */
package ru.gardetra.sbis.design.message_panel.recorder_common.audio_record

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sqrt
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.recorder_common.containers.AacContainer
import ru.gardetra.sbis.design.message_panel.recorder_common.containers.BaseMediaFormatContainer

internal const val IS_DEBUG_RECORDER = false

private const val AUDIO_RECORD_QUEUE_THREAD_NAME = "audioRecordQueue"
private const val AUDIO_ENCODE_QUEUE_THREAD_NAME = "audioEncodeQueue"
/**
 * Recordings shorter than this many whole seconds are reported as canceled, and their file is
 * deleted.
 */
private const val DEFAULT_MIN_RECORD_DURATION_SECONDS = 1
/**
 * 180 seconds; once this much PCM has been read, the loop ends the stream as if stop had been
 * called.
 */
private const val DEFAULT_MAX_RECORD_DURATION_SECONDS = 3 * 60
private const val RECORD_BUFFERS_START_COUNT = 5
/**
 * Lower bound for the chunk size; at the defaults 1280 bytes is 640 mono 16-bit samples, about
 * 26.7 ms.
 */
private const val AUDIO_RECORD_DEFAULT_BUFFER_SIZE = 1280
private const val AUDIO_FORMAT_SAMPLE_RATE_HZ = 24000
private const val AUDIO_FORMAT_CHANNELS_COUNT = 1
private const val AUDIO_FORMAT_BITRATE = 32 * 1024
/**
 * Each encoder input or output buffer request waits up to 10 ms.
 */
private const val MEDIA_CODEC_TIMEOUT_US = 10000L
private const val WAVEFORM_FILE_EXTENSION = "pcm"
/**
 * An RMS sample value of 1800 maps to amplitude 1; louder chunks are clamped to 1.
 */
private const val AMPLITUDE_SCALE = 1800
private const val STOP_RECORDER_DELAY_MS = 50L

/** Наибольшее значение осциллограммы. */
private const val MAX_WAVEFORM_VALUE = 63

/**
 * Запись аудио с микрофона: PCM с микрофона кодируется в AAC и пишется в файл из [fileFactory],
 * громкость и итог записи сообщаются [listener] в главном потоке.
 *
 * @param fileFactory фабрика файлов записи.
 * @param listener получатель событий записи.
 * @param config параметры записи.
 */
class AudioRecorder internal constructor(
    private val fileFactory: MediaFileFactory,
    private val listener: Listener,
    private val config: AudioRecordConfig = AudioRecordConfig()
) {

    /**
     * Получатель событий записи. Все методы вызываются в главном потоке.
     */
    internal interface Listener {

        /** Запись началась. */
        fun onRecordStarted()

        /** Громкость записи [amplitude] от 0 до 1. */
        fun onAmplitudeChanged(amplitude: Float)

        /**
         * Запись завершена: [file] длительностью [durationSeconds], осциллограмма [waveform] (0..63).
         */
        fun onRecordCompleted(file: File, durationSeconds: Int, waveform: ByteArray, config: AudioRecordConfig)

        /** Запись отменена или оказалась короче минимальной. */
        fun onRecordCanceled()

        /** Ошибка записи [error]. */
        fun onRecordError(error: AudioRecordError)
    }

    /**
     * Every listener callback goes through this handler, so listeners run on the main thread
     * whichever thread raised the event.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The main thread writes this in start, stop and cancel; the recording thread writes it on
     * failure or end of stream. The loop reads it before each input buffer.
     */
    @Volatile
    private var isRecording = false

    /**
     * Read only after the loop has ended, to tell cancel apart from stop.
     */
    @Volatile
    private var isCanceled = false

    /** Идёт запись. */
    val isActive: Boolean
        get() = isRecording

    /**
     * Начать запись. Повторный вызов во время записи ничего не делает.
     */
    fun start() {
        // The flag is set before the thread starts, so a second call from the same thread returns
        // here.
        if (isRecording) return
        isRecording = true
        isCanceled = false
        Thread(::record, AUDIO_RECORD_QUEUE_THREAD_NAME).start()
    }

    /**
     * Остановить запись с сохранением результата; последние [STOP_RECORDER_DELAY_MS] мс ещё пишутся.
     */
    fun stop() {
        // The flag is cleared on the main looper only after the delay, so the loop keeps reading
        // the microphone until then.
        mainHandler.postDelayed({ isRecording = false }, STOP_RECORDER_DELAY_MS)
    }

    /**
     * Отменить запись: файл удаляется.
     */
    fun cancel() {
        // isCanceled is set before isRecording is cleared, so once the loop sees the stop, the
        // cancel is already visible to the outcome check.
        isCanceled = true
        isRecording = false
    }

    @SuppressLint("MissingPermission")
    private fun record() {
        val file: File
        val audioRecord: AudioRecord
        val encoder: MediaCodec
        val container: BaseMediaFormatContainer
        // Only a count of 1 gives mono; any other count requests stereo.
        val channelMask = if (config.channelsCount == 1) AudioFormat.CHANNEL_IN_MONO else AudioFormat.CHANNEL_IN_STEREO
        // The chunk size is the larger of the platform minimum for this format and 1280 bytes. It
        // sizes both the PCM array and the encoder's max input.
        val bufferSize = maxOf(
            AudioRecord.getMinBufferSize(config.sampleRateHz, channelMask, AudioFormat.ENCODING_PCM_16BIT),
            AUDIO_RECORD_DEFAULT_BUFFER_SIZE
        )
        // These nullable copies record how far preparation got, so the catch block releases only
        // what was created.
        var preparedFile: File? = null
        var preparedRecord: AudioRecord? = null
        var preparedEncoder: MediaCodec? = null
        var preparedContainer: BaseMediaFormatContainer? = null
        try {
            file = fileFactory.createFile().also { preparedFile = it }
            // The AudioRecord internal buffer holds five chunks.
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                config.sampleRateHz,
                channelMask,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize * RECORD_BUFFERS_START_COUNT
            ).also { preparedRecord = it }
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC).also { preparedEncoder = it }.apply {
                val format = MediaFormat.createAudioFormat(
                    MediaFormat.MIMETYPE_AUDIO_AAC,
                    config.sampleRateHz,
                    config.channelsCount
                ).apply {
                    // AAC LC profile, the same profile AacContainer writes into each ADTS header.
                    setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                    setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate)
                    // Equal to the chunk size, so one PCM read always fits one input buffer.
                    setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize)
                }
                configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                start()
            }
            // The container opens its output stream when constructed, which creates or truncates
            // the file.
            container = AacContainer(file, config).also { preparedContainer = it }.apply { start() }
            // Capture starts only after the file, encoder and container are ready.
            audioRecord.startRecording()
        } catch (e: Exception) {
            // Each release is guarded so one failure does not skip the others; isRecording is
            // reset so start can run again.
            runCatching { preparedRecord?.release() }
            preparedEncoder?.let { runCatching { it.stop() }; runCatching { it.release() } }
            preparedContainer?.let { runCatching { it.stop() } }
            preparedFile?.delete()
            isRecording = false
            mainHandler.post { listener.onRecordError(AudioRecordError.PreparingError(e)) }
            return
        }
        mainHandler.post { listener.onRecordStarted() }

        val waveform = ByteArrayOutputStream()
        val pcm = ByteArray(bufferSize)
        val info = MediaCodec.BufferInfo()
        // Bytes of 16-bit PCM per second: 24000 × 1 × 2 = 48000 at the defaults.
        val bytesPerSecond = config.sampleRateHz * config.channelsCount * 2L
        var recordedBytes = 0L
        var presentationUs = 0L
        var error: Exception? = null
        try {
            var endOfStream = false
            var inputDone = false
            while (!endOfStream) {
                // Once end of stream is queued, no more input is requested and each pass only
                // drains output.
                val inputIndex = if (inputDone) -1 else encoder.dequeueInputBuffer(MEDIA_CODEC_TIMEOUT_US)
                if (inputIndex >= 0) {
                    val input = encoder.getInputBuffer(inputIndex)!!
                    input.clear()
                    // Stopping happens when the flag is cleared or the maximum is reached: 48000 ×
                    // 180 = 8,640,000 bytes at the defaults.
                    val stopping = !isRecording ||
                        recordedBytes >= bytesPerSecond * DEFAULT_MAX_RECORD_DURATION_SECONDS
                    // While stopping nothing is read, so an empty buffer carrying the
                    // end-of-stream flag is queued.
                    val read = if (stopping) 0 else audioRecord.read(pcm, 0, minOf(pcm.size, input.remaining()))
                    if (read < 0) throw IllegalStateException("AudioRecord read error $read")
                    input.put(pcm, 0, read)
                    val flags = if (stopping) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
                    encoder.queueInputBuffer(inputIndex, 0, read, presentationUs, flags)
                    // Timestamps advance by the length of audio just queued; for example, 1280 ×
                    // 1,000,000 / 48000 = 26666 µs after integer division.
                    presentationUs += read * 1_000_000L / bytesPerSecond
                    recordedBytes += read
                    if (stopping) {
                        // Clearing the flag here also makes isActive false when the maximum
                        // duration ends the recording.
                        isRecording = false
                        inputDone = true
                    }
                    if (read > 0) {
                        val amplitude = amplitudeOf(pcm, read)
                        // One waveform byte is written per chunk, from 0 to 63; with 1280-byte
                        // chunks that is 37.5 values per second.
                        waveform.write((amplitude * MAX_WAVEFORM_VALUE).toInt())
                        mainHandler.post { listener.onAmplitudeChanged(amplitude) }
                    }
                }
                // Output is drained after every input step; the loop ends only when the encoder
                // emits its end-of-stream buffer.
                endOfStream = drainEncoder(encoder, container, info)
            }
        } catch (e: Exception) {
            error = e
        } finally {
            // container.stop closes the file stream; the stop calls are guarded so that release
            // always runs.
            runCatching { audioRecord.stop() }
            audioRecord.release()
            runCatching { encoder.stop() }
            encoder.release()
            container.stop()
        }

        // Whole seconds, truncated: 95,000 bytes is 1.98 s and gives 1.
        val durationSeconds = (recordedBytes / bytesPerSecond).toInt()
        val failure = error
        when {
            failure != null -> {
                file.delete()
                mainHandler.post { listener.onRecordError(AudioRecordError.RecordingError(failure)) }
            }
            isCanceled || durationSeconds < DEFAULT_MIN_RECORD_DURATION_SECONDS -> {
                file.delete()
                mainHandler.post { listener.onRecordCanceled() }
            }
            else -> {
                // The waveform is copied into an array before posting, so the callback receives a
                // fixed snapshot.
                val waveformData = waveform.toByteArray()
                mainHandler.post { listener.onRecordCompleted(file, durationSeconds, waveformData, config) }
            }
        }
    }

    /**
     * Передать закодированные кадры в [container]. Возвращает true, когда кодер выдал конец потока.
     */
    private fun drainEncoder(
        encoder: MediaCodec,
        container: BaseMediaFormatContainer,
        info: MediaCodec.BufferInfo
    ): Boolean {
        // Any negative index, including the try-again and format-changed codes, ends this pass and
        // returns false.
        while (true) {
            val outputIndex = encoder.dequeueOutputBuffer(info, MEDIA_CODEC_TIMEOUT_US)
            if (outputIndex < 0) return false
            // Codec config buffers are released without being written.
            val isConfig = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
            if (!isConfig && info.size > 0) {
                val output = encoder.getOutputBuffer(outputIndex)!!
                // Position and limit frame exactly the encoded bytes, and the container reads them
                // from the current position.
                output.position(info.offset)
                output.limit(info.offset + info.size)
                container.writeSampleData(output, info)
            }
            // Every dequeued buffer is returned to the encoder, whether or not it was written.
            encoder.releaseOutputBuffer(outputIndex, false)
            if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return true
        }
    }

    /**
     * Громкость фрагмента PCM 16 бит: среднеквадратичное значение, отнесённое к [AMPLITUDE_SCALE].
     */
    private fun amplitudeOf(pcm: ByteArray, size: Int): Float {
        // Samples are read as little-endian 16-bit values; with an odd size the last byte is not
        // counted. For example, an RMS of 900 gives 900 / 1800 = 0.5.
        val samples = ByteBuffer.wrap(pcm, 0, size).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val count = samples.remaining()
        if (count == 0) return 0f
        var sum = 0.0
        while (samples.hasRemaining()) {
            val sample = samples.get().toDouble()
            sum += sample * sample
        }
        return (sqrt(sum / count) / AMPLITUDE_SCALE).toFloat().coerceIn(0f, 1f)
    }

    /**
     * Параметры аудио записи.
     *
     * @property sampleRateHz частота дискретизации.
     * @property channelsCount количество каналов.
     * @property bitrate битрейт кодирования.
     */
    data class AudioRecordConfig(
        val sampleRateHz: Int = AUDIO_FORMAT_SAMPLE_RATE_HZ,
        val channelsCount: Int = AUDIO_FORMAT_CHANNELS_COUNT,
        val bitrate: Int = AUDIO_FORMAT_BITRATE
    )
}
