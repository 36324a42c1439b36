/*
 * Commands for a running selection; each one carries the request key it targets.
 */
package ru.gardetra.sbis.communication_decl.selection.result_manager

sealed interface SelectionCommand {
    val requestKey: String

    data class Restart(override val requestKey: String) : SelectionCommand
}
