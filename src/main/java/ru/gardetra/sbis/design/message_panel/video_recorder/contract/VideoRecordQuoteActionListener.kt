package ru.gardetra.sbis.design.message_panel.video_recorder.contract

/** Слушатель состояния панели цитирования. */
interface VideoRecordQuoteActionListener {

    /** Обработчик событий нажатия на крестик у панели цитирования. */
    fun onClearButtonClicked()
}
