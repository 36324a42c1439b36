package ru.gardetra.sbis.task_common.additional_fields

import java.util.ArrayList
import java.util.UUID

/**
 * Локальная модель поля дополнительной информации.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class AdditionalField(
        val id: UUID,
        val unitUuid: UUID?,
        val title: String,
        val type: AdditionalFieldType,
        val unit: AdditionalFieldUnitType,
        var value: AdditionalFieldValue?,
        val defaultValue: AdditionalFieldValue?,
        val notNull: Boolean,
        val placeholder: String,
        val multiselect: Boolean,
        val variableName: String,
        val folderUuid: UUID,
        val phases: ArrayList<String>
)
