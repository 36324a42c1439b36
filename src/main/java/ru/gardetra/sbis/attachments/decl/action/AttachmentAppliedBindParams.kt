package ru.gardetra.sbis.attachments.decl.action

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParam

/**
 * Параметры привязки вложения к документу.
 */
data class AttachmentAppliedBindParams(
    /**
     * Признак того, надо ли предлагать привязать вложение как ссылка или нет.
     */
    val allowedAttachAsLink: Boolean = true,
    /**
     * Дополнительные параметры привязки вложений, проставляемые сервису.
     */
    val additionalParams: Map<String, AppliedFilterParam<*>> = emptyMap(),

    /**
     * SubType, на основе которого будет формироваться список шаблонов для добавления вложений
     * По умолчанию будет браться SubType текущего документа
     */
    val subType: String? = null,
)
