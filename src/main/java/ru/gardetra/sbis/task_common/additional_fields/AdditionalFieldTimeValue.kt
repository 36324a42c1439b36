/*
 * Holds a time as hours and minutes, both zero by default.
 */
package ru.gardetra.sbis.task_common.additional_fields

import java.io.Serializable

@Deprecated("Переход на CRUD-овый модуль задач")
data class AdditionalFieldTimeValue(
    val hours: Short = 0,
    val minutes: Short = 0
) : Serializable
