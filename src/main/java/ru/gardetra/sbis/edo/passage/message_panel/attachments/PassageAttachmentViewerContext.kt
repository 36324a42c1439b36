package ru.gardetra.sbis.edo.passage.message_panel.attachments

/**
 * Интерфейс для передачи валидированных данных для работы с просмотрщиком.
 */
interface PassageAttachmentViewerContext {

    /**
     * Идентификатор БЛ-объекта.
     */
    val blObjectName: String
}
