package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract

/**
 * Описывает 2 возможных состояния представления блокированной записи.
 *
 * @property RECORDER представление в состоянии активной записи
 * с помощью [AudioRecordControlViewApi];
 * @property PLAYER представление в состоянии воспроизведения готовой аудиозаписи.
 */
enum class AudioRecordLockedViewState {
    /**
     * Adding a value here breaks every when expression over this enum until that value is handled.
     */
    RECORDER,
    PLAYER
}
