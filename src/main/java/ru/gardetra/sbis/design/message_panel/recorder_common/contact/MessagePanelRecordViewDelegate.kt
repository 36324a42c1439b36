package ru.gardetra.sbis.design.message_panel.recorder_common.contact

import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData

/**
 * Связь вью записи с панелью сообщений: декорации записи и действия с ними.
 */
interface MessagePanelRecordViewDelegate {

    /**
     * Данные декорации записи (получатели и цитата).
     */
    var decorData: RecorderDecorData

    /**
     * Установить слушатель действий с панелью цитаты.
     */
    fun setQuoteActionListener(listener: RecordQuoteActionListener?)

    /**
     * Установить слушатель действий с панелью получателей.
     */
    fun setRecipientsActionListener(listener: RecordRecipientsActionListener?)
}
