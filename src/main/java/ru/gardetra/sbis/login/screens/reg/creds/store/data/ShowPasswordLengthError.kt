/*
 * Reports a too-short password by publishing a label.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore

internal suspend fun showPasswordLengthError(
    // колбек лейблов наружу
    publish: (CredsStore.Label) -> Unit,
    requirements: CredsStore.PasswordRequirements,
) {
    // Only the minimum length leaves this function. The complexity requirement is not sent.
    publish(CredsStore.Label.NeedShowPasswordSecurityError(requirements.minPassLength))
}
