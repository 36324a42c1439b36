/*
 * Maps the four mutable neighbour flags to a QuantumPlacementType through one ordered when-chain;
 * since the getter reads the flags each time, the result follows later flag changes.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

/**
 * Модель для хранения данных о положении [Quantum] относительно [Quantum] такого же типа или его
 * контейнера.
 */
internal data class QuantumPosition(
    var left: Boolean = false,
    var top: Boolean = false,
    var right: Boolean = false,
    var bottom: Boolean = false,
) {

    /**
     * В зависимости от положения данного квантума выбирается [QuantumPlacementType].
     */
    internal val quantumPlacementTypeByPosition: QuantumPlacementType
        get() = when {
            // Branch order matters: the four-flag case comes first, then three-flag, two-flag and
            // single-flag cases, so top, bottom and left yields NO_RIGHT.
            top && bottom && left && right -> QuantumPlacementType.MULTIPLE
            top && bottom && left -> QuantumPlacementType.NO_RIGHT
            top && bottom && right -> QuantumPlacementType.NO_LEFT
            bottom && left && right -> QuantumPlacementType.NO_TOP
            top && left && right -> QuantumPlacementType.NO_BOTTOM
            top && left -> QuantumPlacementType.TOP_LEFT
            top && right -> QuantumPlacementType.TOP_RIGHT
            bottom && left -> QuantumPlacementType.BOTTOM_LEFT
            bottom && right -> QuantumPlacementType.BOTTOM_RIGHT
            right && left -> QuantumPlacementType.IN_LINE
            // A top-and-bottom-only pair has no branch of its own and resolves here to TOP.
            top -> QuantumPlacementType.TOP
            bottom -> QuantumPlacementType.BOTTOM
            left -> QuantumPlacementType.LEFT
            right -> QuantumPlacementType.RIGHT
            else -> QuantumPlacementType.SINGLE
        }
}
