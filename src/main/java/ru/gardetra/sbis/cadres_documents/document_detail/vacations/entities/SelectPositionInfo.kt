/*
 * Holds the current position and the available positions; selection is allowed only when more than
 * one is available.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities

data class SelectPositionInfo(
    val currentPosition: ShortPositionInfo,
    val availablePositions: List<ShortPositionInfo>
) {
    val canSelectPosition: Boolean
        get() = availablePositions.size > 1
}
