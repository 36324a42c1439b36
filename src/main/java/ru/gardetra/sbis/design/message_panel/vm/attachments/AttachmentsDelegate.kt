package ru.gardetra.sbis.design.message_panel.vm.attachments

import android.widget.TextView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Делегат вложений панели сообщений; закрывается вместе с вью моделью.
 */
internal interface AttachmentsDelegate : MessagePanelAttachmentsApi, AutoCloseable {

    /**
     * Вложения черновика.
     */
    val attachments: StateFlow<List<FileInfo>>

    /**
     * Модели вложений для отображения на панели.
     */
    val attachmentModels: Flow<List<AttachmentRegisterModel>>

    /**
     * Нажата кнопка прикрепления вложений, [textView] – поле ввода панели.
     */
    fun onAttachButtonClicked(textView: TextView)
}
