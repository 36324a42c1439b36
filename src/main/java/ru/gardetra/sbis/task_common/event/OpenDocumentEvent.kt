/*
 * Event data naming a related document by uuid, type and base document id.
 */
package ru.gardetra.sbis.task_common.event

@Deprecated("Переход на CRUD-овый модуль задач")
data class OpenDocumentEvent(
    val uuid: String,
    val type: RelatedDocumentType,
    val baseDocId: String
)
