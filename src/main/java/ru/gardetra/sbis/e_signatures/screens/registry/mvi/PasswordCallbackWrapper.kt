package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Forwards the entered password to [onComplete].
 *
 * @param onComplete The callback to invoke with the entered password.
 */
internal class PasswordCallbackWrapper(
    private val onComplete: (String) -> Unit
) : (String) -> Unit {
    /**
     * Calls onComplete once per invocation with the password unchanged.
     */
    override fun invoke(password: String) = onComplete(password)
}
