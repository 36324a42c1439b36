package ru.gardetra.sbis.attachments.decl.viewer

import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer

/**
 * Параметры плавающих кнопок просмотрщика вложений.
 *
 * @property id идентификатор кнопки.
 * @property order порядок кнопки на панели.
 */
data class AttachmentButtonParams(
    override val id: String,
    override val order: Int
) : ButtonsContainer.Button.Params {

    companion object {
        /** Кнопка "Поделиться". */
        val shareButton = AttachmentButtonParams("attachment_share_button", 0)

        /** Кнопка "Открыть". */
        val openButton = AttachmentButtonParams("attachment_open_button", 1)

        /** Кнопка оглавления документа. */
        val sabydocContentsButton = AttachmentButtonParams("attachment_sabydoc_contents_button", 2)
    }
}
