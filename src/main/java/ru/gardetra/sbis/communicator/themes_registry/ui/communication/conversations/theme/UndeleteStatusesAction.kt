/*
 * Checks each undelete command status through the presenter and calls onSuccess only when every
 * status passes.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Проверяет результаты восстановления писем. В случае ошибки прерывает процесс.
 */
internal class UndeleteStatusesAction(
    private val statuses: List<CommandStatus>,
    private val onSuccess: () -> Unit,
    private val presenter: ThemePresenterImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list returns without calling onSuccess.
        if (statuses.isEmpty()) return

        statuses.forEach {
            // The first status the presenter rejects ends the check, so onSuccess is not called.
            if (presenter.handleMailCommandStatus(it, "undelete").not()) return
        }
        onSuccess()
    }
}
