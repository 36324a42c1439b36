package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.cryptography.generated.RegistryResult

/**
 * Действие обработки результата регистрации сертификата.
 *
 * @property executor исполнитель с функционалом экрана.
 * @property result результат оповещения.
 *
 * @see ReportingSuccessAction
 * @see ReportingFailureAction
 */
internal class SetReportingAction(
    private val executor: CardExecutor,
    private val result: RegistryResult
) : suspend CoroutineScope.() -> Unit {

    /**
     * Both follow-up actions are created before handle sees the registry result, so only their
     * construction is unconditional.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        executor.handle(result, ReportingSuccessAction(executor), ReportingFailureAction(executor))
    }
}
