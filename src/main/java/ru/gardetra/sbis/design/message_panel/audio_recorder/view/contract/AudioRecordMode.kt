package ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract

/**
 * Режим отображения записи аудио.
 */
enum class AudioRecordMode {

    /** Самостоятельная запись, без панели сообщений. */
    SIMPLE,

    /** Запись в составе панели сообщений: с кнопкой отправки и смайлами. */
    MESSAGE_PANEL
}
