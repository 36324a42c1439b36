package ru.gardetra.sbis.communicator.base.conversation.utils

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communicator.design.R

/**
 * Вспомогательный класс по работе с диалогом ошибки для файлового вложения.
 */
@Suppress("SameParameterValue")
object AttachmentErrorDialogHelper {

    /**
     * Получить текст заголовка диалогового окна.
     *
     * @return Текст.
     */
    fun getConfirmationDialogTitle(provider: ResourceProvider, errorTextStub: String): String {
        val errorText = provider.getString(R.string.communicator_confirmation_dialog_attachment_error_stub_text)
        val repeatText = provider.getString(R.string.communicator_confirmation_dialog_repeat_title)
        // The title puts the stub error text and the repeat prompt on separate lines and adds a
        // period after the first, so "A" and "B" give "A.\nB".
        return "$errorText.\n$repeatText"
    }
}
