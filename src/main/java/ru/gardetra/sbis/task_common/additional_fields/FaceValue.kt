package ru.gardetra.sbis.task_common.additional_fields

import ru.gardetra.sbis.task_common.data.Face

/**
 * Описание значений пользователей.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class FaceValue(val values: List<Face> = emptyList())
