package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.cryptography.generated.AccessResult

/**
 * Результат действия установки защиты сертификата через [SetProtectionTypeAction].
 *
 * @property executor исполнитель с функционалом экрана.
 * @property result результат установки защиты сертификата.
 */
internal class SetProtectionTypeResult(
    private val executor: CardExecutor,
    private val result: AccessResult
) : suspend CoroutineScope.() -> Unit {

    /**
     * Only ProtectionTypeUpdated is given as the follow-up; unlike SetReportingAction, no separate
     * failure action is passed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        executor.handle(result, ProtectionTypeUpdated(executor))
    }

}
