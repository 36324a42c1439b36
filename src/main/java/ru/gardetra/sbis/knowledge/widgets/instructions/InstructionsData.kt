/*
 * Sealed states for the instructions widget: a loaded list with folder and more flags, a failure
 * message, or empty.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions

sealed interface InstructionsData {
    data class MainInstructionsData(
        var instructions: List<InstructionModel> = emptyList(),
        var hasFolder: Boolean = false,
        var hasMore: Boolean = false
    ) : InstructionsData

    data class Fail(val errorMessage: String) : InstructionsData

    data object Empty : InstructionsData
}
