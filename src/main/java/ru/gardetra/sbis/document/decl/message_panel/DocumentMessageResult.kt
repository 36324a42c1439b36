package ru.gardetra.sbis.document.decl.message_panel

/**
 * Результат загрузки сообщения панели документа
 *
 * @property data данные результата
 */
abstract class DocumentMessageResult {
    abstract val data: Any?
}
