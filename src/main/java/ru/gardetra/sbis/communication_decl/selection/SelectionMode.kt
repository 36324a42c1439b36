package ru.gardetra.sbis.communication_decl.selection

/**
 * Режим выбора.
 */
enum class SelectionMode {
    /** Выбор одного элемента. */
    SINGLE,

    /** Выбранные элементы всегда добавляются к ранее выбранным. */
    ALWAYS_ADD,

    /** Первый выбранный элемент заменяет ранее выбранные. */
    REPLACE_ALL_IF_FIRST
}
