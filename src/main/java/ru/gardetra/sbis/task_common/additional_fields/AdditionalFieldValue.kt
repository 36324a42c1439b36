package ru.gardetra.sbis.task_common.additional_fields

import java.util.Date

/**
 * Описание значений общего ДП.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class AdditionalFieldValue(
    var stringValue: String = "",
    var numberDecimalValue: Double? = null,
    var boolValue: Boolean? = null,
    var dateValue: Date? = null,
    var timeValue: AdditionalFieldTimeValue? = null,
    var listValues: AdditionalFieldListValue? = null,
    var faceValues: FaceValue? = null
)
