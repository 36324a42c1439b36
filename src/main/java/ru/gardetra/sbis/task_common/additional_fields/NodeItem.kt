package ru.gardetra.sbis.task_common.additional_fields

/**
 * Описание значений раздела.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class NodeItem(val title: String)
