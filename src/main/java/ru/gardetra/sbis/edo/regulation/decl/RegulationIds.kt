package ru.gardetra.sbis.edo.regulation.decl

import java.util.UUID

/**
 * Создание [RegulationId] из [UUID]
 */
fun UUID.toRegulationId(): RegulationId = RegulationId.Uuid(this)

/**
 * Создание списка [RegulationId] из списка [UUID]
 */
fun List<UUID>.toRegulationIds(): List<RegulationId> = map(UUID::toRegulationId)

/**
 * Создание [RegulationVisualRepresentationId] из [UUID]
 */
fun UUID.toVisualRepresentationId(): RegulationVisualRepresentationId = RegulationVisualRepresentationId(this)

/**
 * Создание списка [RegulationVisualRepresentationId] из списка [UUID]
 */
fun List<UUID>.toVisualRepresentationIds(): List<RegulationVisualRepresentationId> {
    // Keeps order and duplicates, one id per UUID; an empty list gives an empty list.
    return map(UUID::toVisualRepresentationId)
}
