/*
 * Connects the recovery flow to the change-password screen: the new password is saved through
 * RecoveryProcedure, and a ConfirmationRequiredException opens the agreement screen. The user's
 * answer there either closes that screen and logs in with the agreement, or leads to the login
 * fragment.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput

import io.reactivex.Completable

import javax.inject.Inject

import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure

/**
 * Делегат выполнения действий связанных с восстановлением пароля для конкретного приложения.
 */
internal class RecoveryPasswordDelegate @Inject constructor(
        private val recoveryProcedure: RecoveryProcedure,
        private val router: RecoveryPasswordRouter
) : ChangePasswordDelegate {

    /**
     * @see ChangePasswordDelegate.changePassword
     */
    override fun changePassword(parameters: ChangePasswordParameters): Completable {
        // A null userId throws here, before any request is built.
        val userId: Int = parameters.userId!!
        return recoveryProcedure.setRecoveredPassword(parameters.newPassword, userId)
    }

    /**
     * @see ChangePasswordDelegate.handleAgreement
     */
    override fun handleAgreement(isAgreementConfirmed: Boolean): Completable {
        return if (isAgreementConfirmed) {
            // The consent screen closes as soon as this method runs, not on subscription, while
            // the login waits until it is subscribed.
            closeConsentScreen()
            recoveryProcedure.loginWithAgreement()
        } else {
            // fromAction defers the navigation until the Completable is subscribed.
            return Completable.fromAction { router.showLoginFragmentFrom() }
        }
    }

    /**
     * @see ChangePasswordDelegate.handleError
     */
    override fun handleError(error: Throwable): Boolean {
        // Returning true marks the error as handled; any other error returns false.
        if (error is ConfirmationRequiredException) {
            router.showAgreementScreen()
            return true
        }
        return false
    }


    private fun closeConsentScreen() = router.navigateBack()
}
