package ru.gardetra.sbis.design.message_panel.decl.record

/**
 * Слушатель нажатия на кнопку записи панели сообщений.
 */
interface MessagePanelRecordButtonListener {

    /**
     * Нажатие на кнопку записи.
     *
     * @param data данные декорации записи.
     * @param enabled доступна ли запись.
     */
    fun onClick(data: RecorderDecorData, enabled: Boolean)
}
