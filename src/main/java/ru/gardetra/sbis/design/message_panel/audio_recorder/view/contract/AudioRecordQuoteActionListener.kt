package ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract

/**
 * Интерфейс для взаимодействия со сценой цитирования для работы с записью аудио.
 *
 */
interface AudioRecordQuoteActionListener {

    /**
     * Событие при нажатии на кнопку удаления цитаты
     */
    fun onClearButtonClicked()
}
