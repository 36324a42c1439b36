package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract

import java.io.File

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.record.AudioRecordControlViewApi
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder

/**
 * Основной интерфейс представления блокированной записи.
 *
 * @property viewState состояние отображения - режим записи или воспроизведения.
 * @property eventsHandler блок обработки событий [AudioRecordLockedViewEvent].
 */
internal interface AudioRecordLockedViewApi : AudioRecordControlViewApi {

    /**
     * The view has only two modes, RECORDER and PLAYER. Setting this property switches between
     * recording and playback of the finished file.
     */
    var viewState: AudioRecordLockedViewState

    /** Блок обработки событий [AudioRecordLockedViewEvent]. */
    var eventsHandler: (AudioRecordLockedViewEvent) -> Unit

    /**
     * Сброс состояния.
     */
    fun clear()

    /**
     * Установка данных новой аудиозаписи.
     *
     * @param audioFile файл аудиозаписи.
     * @param duration длительность аудиозаписи.
     * @param waveform данные формы волны аудиозаписи.
     * @param audioRecordConfig конфигурация записи.
     */
    fun setAudioData(
        audioFile: File,
        duration: Int,
        waveform: ByteArray,
        audioRecordConfig: AudioRecorder.AudioRecordConfig
    )

    /**
     * Связывает созданный плеер с отображением.
     *
     * @param mediaPlayer экземпляр [MediaPlayer].
     */
    fun attachPlayer(mediaPlayer: MediaPlayer)
}
