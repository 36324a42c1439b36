package ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract

/**
 * Интерфейс для взаимодействия со сценой выбора получателей для работы с записью аудио.
 *
 */
interface AudioRecordRecipientsActionListener {

    /**
     * Событие при нажатии на панель списка получателей
     */
    fun onRecipientsClicked()

    /**
     * Событие при нажатии на кнопку удаления получателей
     */
    fun onClearButtonClicked()
}
