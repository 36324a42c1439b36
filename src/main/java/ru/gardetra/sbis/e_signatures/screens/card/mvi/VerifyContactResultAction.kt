package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.cryptography.generated.AccessResult
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState

/**
 * Действие обработки результата подтверждения контакта.
 *
 * @param state состояние защиты сертификата.
 * @property executor исполнитель с функционалом экрана.
 * @property result результат оповещения.
 * @property code код контакта.
 * @property isCurrent признак верификации текущего контакта.
 *
 * @see VerifyContactAction
 */
internal class VerifyContactResultAction(
    private val executor: CardExecutor,
    private val result: AccessResult,
    private val state: ProtectionState,
    private val isCurrent: Boolean,
    private val code: String?
) : suspend CoroutineScope.() -> Unit {

    /**
     * Only one follow-up is passed to handle. State, isCurrent and code are captured now and reach
     * onContactVerified only through VerifyContactAction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        executor.handle(result, VerifyContactAction(executor, state, isCurrent, code))
    }

}
