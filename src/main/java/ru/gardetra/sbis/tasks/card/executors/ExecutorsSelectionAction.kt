/*
 * Start action carrying preset face identifiers and a contractor-only flag.
 */
package ru.gardetra.sbis.tasks.card.executors

import java.util.UUID

sealed class ExecutorsSelectionAction {
    class SimpleStart(val presetExecutorsUuids: List<UUID>, val isContractorOnly: Boolean) : ExecutorsSelectionAction()
}
