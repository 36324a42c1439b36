package ru.gardetra.sbis.design.message_panel.vm

import android.widget.TextView

/**
 * Вью модель панели сообщений.
 */
interface MessagePanelViewModel {

    /**
     * Нажата кнопка прикрепления вложений, [textView] – поле ввода панели.
     */
    fun onAttachButtonClicked(textView: TextView)

    /**
     * Нажата кнопка отправки сообщения.
     */
    fun onSendClicked()
}
