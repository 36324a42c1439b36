package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Части контроллер модели поля, специфичные для каждого типа поля.
 *
 * @property type           тип поля
 * @property defaultValue   значение по умолчанию
 * @property value          значение
 */
internal data class FieldSpecificPart(
    val type: AddFieldType,
    val defaultValue: AdditionalFieldValue?,
    val value: AdditionalFieldValue?
)
