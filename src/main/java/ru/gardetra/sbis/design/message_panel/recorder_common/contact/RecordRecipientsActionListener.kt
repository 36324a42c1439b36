package ru.gardetra.sbis.design.message_panel.recorder_common.contact

/**
 * Слушатель действий с панелью получателей во время записи.
 */
interface RecordRecipientsActionListener {

    /**
     * Нажатие на панель получателей.
     */
    fun onRecipientsClicked()

    /**
     * Нажатие на кнопку удаления получателей.
     */
    fun onClearButtonClicked()
}
