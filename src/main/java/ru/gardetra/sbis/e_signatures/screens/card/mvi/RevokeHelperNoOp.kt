package ru.gardetra.sbis.e_signatures.screens.card.mvi

/**
 * Пустой хелпер, не выполняющий никаких действий.
 */
internal object RevokeHelperNoOp : () -> Unit {

    /**
     * Empty body, used where a callback slot needs a no-op.
     */
    override fun invoke() {
    }
}
