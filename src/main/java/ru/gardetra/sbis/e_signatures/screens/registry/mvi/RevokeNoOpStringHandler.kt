package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * No-op string handler in Revoke flow.
 * Does nothing when invoked.
 */
internal object RevokeNoOpStringHandler : (String) -> Unit {
    /**
     * The message is ignored; invoking this has no effect at all.
     */
    override fun invoke(message: String) = Unit
}
