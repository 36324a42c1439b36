/*
 * Wraps the text items of a list-type additional field value.
 */
package ru.gardetra.sbis.task_common.additional_fields

@Deprecated("Переход на CRUD-овый модуль задач")
data class AdditionalFieldListValue(val values: List<TextValue> = emptyList())
