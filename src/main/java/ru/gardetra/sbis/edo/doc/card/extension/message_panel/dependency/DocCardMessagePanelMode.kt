package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

/**
 * Тип панели сообщений для карточки документа.
 * - [SEND_MESSAGE] отправка сообщения в переписке
 * - [SEND_APPROVAL] согласование документа
 */
enum class DocCardMessagePanelMode {
    /**
     * Every helper here uses an exhaustive when on this enum, so a new value must be handled in
     * each one.
     */
    SEND_MESSAGE,
    SEND_APPROVAL
}
