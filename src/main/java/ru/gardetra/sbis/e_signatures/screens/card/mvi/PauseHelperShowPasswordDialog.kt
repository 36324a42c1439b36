/*
 * Passes the given string callback unchanged to CardExecutor.showCertificatePasswordDialog, adding
 * no logic of its own.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

internal class PauseHelperShowPasswordDialog(private val executor: CardExecutor) : ((String) -> Unit) -> Unit {
    override fun invoke(param: (String) -> Unit) {
        executor.showCertificatePasswordDialog(param)
    }
}
