package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Хелпер запускающий асинхронную операцию для отзыва.
 *
 * @property executor - Исполнитель MVI.
 */
internal class RevokeHelperRequest(
    private val executor: CardExecutor
) : (suspend CoroutineScope.() -> Unit) -> Job {

    /**
     * The block runs through executor.request, and the Job that request produces is returned.
     */
    override fun invoke(block: suspend CoroutineScope.() -> Unit): Job = executor.request { block() }
}
