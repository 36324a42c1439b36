package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * No-op handler in Revoke flow.
 * Does nothing when invoked.
 */
internal object RevokeNoOpHandler : () -> Unit {
    /**
     * A single shared instance; invoking it has no effect and returns Unit.
     */
    override fun invoke() = Unit
}
