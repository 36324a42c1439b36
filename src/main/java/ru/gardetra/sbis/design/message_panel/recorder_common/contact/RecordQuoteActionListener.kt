package ru.gardetra.sbis.design.message_panel.recorder_common.contact

/**
 * Слушатель действий с панелью цитаты во время записи.
 */
interface RecordQuoteActionListener {

    /**
     * Нажатие на кнопку удаления цитаты.
     */
    fun onClearButtonClicked()
}
