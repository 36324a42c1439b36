package ru.gardetra.sbis.design.message_panel.vm

import android.widget.TextView

import ru.gardetra.sbis.design.message_panel.vm.attachments.MessagePanelAttachmentsApi

/**
 * Вью модель панели сообщений.
 */
interface MessagePanelViewModel : MessagePanelAttachmentsApi {

    /**
     * Нажата кнопка прикрепления вложений, [textView] – поле ввода панели.
     */
    fun onAttachButtonClicked(textView: TextView)

    /**
     * Нажата кнопка отправки сообщения.
     */
    fun onSendClicked()
}
