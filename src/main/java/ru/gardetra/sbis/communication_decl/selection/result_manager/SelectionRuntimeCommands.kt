package ru.gardetra.sbis.communication_decl.selection.result_manager

/**
 * Слой управления выключением и перезагрузкой функции
 */
interface SelectionRuntimeCommands {

    /**
     * Accepts any SelectionCommand; each carries the requestKey it was built with.
     */
    fun applyRuntimeCommand(command: SelectionCommand)
}
