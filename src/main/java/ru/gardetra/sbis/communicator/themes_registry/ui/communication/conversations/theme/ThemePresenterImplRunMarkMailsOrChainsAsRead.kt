/*
 * Marks mails and chains read or unread, one interactor call per non-empty id list, then checks
 * the statuses on the main dispatcher.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import java.util.UUID

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend inline fun ThemePresenterImpl.runMarkMailsOrChainsAsRead(
    mailOperationTargets: Pair<List<UUID>, List<UUID>>,
    read: Boolean,
    crossinline onSuccess: () -> Unit
) {
    val (mailIds, chainIds) = mailOperationTargets
    // With both lists empty no status is added, so onSuccess is skipped.
    val statuses = buildList {
        if (mailIds.isNotEmpty()) {
            add(mailListInteractor.markMailsAsRead(mailIds, read))
        }
        if (chainIds.isNotEmpty()) {
            add(mailListInteractor.markChainsAsRead(chainIds, read))
        }
    }
    withContext(Dispatchers.Main) {
        applyMailChainsReadResult(statuses, onSuccess)
    }
}
