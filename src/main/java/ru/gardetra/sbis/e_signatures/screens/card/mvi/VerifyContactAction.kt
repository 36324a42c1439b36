package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState

/**
 * Действие по результату подтверждения контакта, вызываемое из [VerifyContactResultAction].
 *
 * @param state состояние защиты сертификата.
 * @property executor исполнитель с функционалом экрана.
 * @property code код контакта.
 * @property isCurrent признак верификации текущего контакта.
 *
 * @see onContactVerified
 */
internal class VerifyContactAction(
    private val executor: CardExecutor,
    private val state: ProtectionState,
    private val isCurrent: Boolean,
    private val code: String?
) : () -> Unit {

    /**
     * State, isCurrent and code are forwarded unchanged; isCurrent marks whether the current
     * contact was checked.
     */
    override fun invoke() {
        executor.onContactVerified(state, isCurrent, code)
    }

}
