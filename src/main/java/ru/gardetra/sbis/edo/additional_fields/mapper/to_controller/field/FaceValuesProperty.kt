/*
 * Exposes faceValues of AdditionalFieldValue as one shared property reference, usable on any
 * instance.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Ссылка на изменяемое свойство [AdditionalFieldValue.faceValues].
 */
internal object FaceValuesProperty {
    val property = AdditionalFieldValue::faceValues
}
