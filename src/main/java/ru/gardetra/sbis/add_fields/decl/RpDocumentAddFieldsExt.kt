/*
 * Chooses the additional-fields zone UUID for an RpDocument from three sources in a fixed
 * priority, and logs how many candidates each source had along with the chosen zone.
 */
package ru.gardetra.sbis.add_fields.decl

import java.util.UUID

import ru.gardetra.sbis.doc_type.generated.DocType
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * [UUID] зоны дополнительных полей из данных СБИС.
 *
 * Цепочка поиска:
 * 1. [DocType.getAddFieldsAreas]
 * 2. зоны из дополнительных полей документа
 * 3. зоны из [ru.gardetra.sbis.regulation.generated.Regulation.getAdditionalFields]
 */
fun RpDocument.findAdditionalFieldsZone(): UUID? {
    val type: DocType? = this.type
    val typeAreas = type?.addFieldsAreas.orEmpty()
    val documentAreas = additionalFields?.fields?.keys.orEmpty()
    val regulationAreas = regulation?.additionalFields?.fields?.keys.orEmpty()
    // orEmpty turns each null level into an empty set, so that level falls through. With no type
    // areas and document keys {A, B}, the result is A, the first key in iteration order. If all
    // three sources are empty, the result is null.
    val areaId = typeAreas.firstOrNull() ?: documentAreas.firstOrNull() ?: regulationAreas.firstOrNull()
    this@findAdditionalFieldsZone.logAddFields {
        "findAdditionalFieldsZone " +
            "hasType=${type != null} " +
            "typeZonesCount=${typeAreas.size} " +
            "documentZonesCount=${documentAreas.size} " +
            "regulationZonesCount=${regulationAreas.size} " +
            "zone=$areaId"
    }
    return areaId
}
