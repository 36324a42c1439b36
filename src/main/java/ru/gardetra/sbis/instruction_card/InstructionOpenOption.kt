/*
 * Enum of three constants naming the ways an instruction may be opened.
 */
package ru.gardetra.sbis.instruction_card

enum class InstructionOpenOption {
    PUBLISHED,

    EDO,

    UNDEFINED
}
