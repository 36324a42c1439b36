package ru.gardetra.sbis.design.message_panel.video_recorder.contract

/** Слушатель состояния панели получателей. */
interface VideoRecordRecipientsActionListener {

    /** Обработчик событий нажатия на получателей у панели получателей. */
    fun onRecipientsClicked()

    /** Обработчик событий нажатия на крестик у панели получателей. */
    fun onClearButtonClicked()
}
