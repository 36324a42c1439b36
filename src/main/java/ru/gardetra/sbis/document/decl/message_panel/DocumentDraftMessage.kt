package ru.gardetra.sbis.document.decl.message_panel

/**
 * Черновик сообщения панели документа
 *
 * @property data данные черновика
 */
abstract class DocumentDraftMessage {
    abstract val data: Any?
}
