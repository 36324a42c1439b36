package ru.gardetra.sbis.certificate_activation.domain

import android.content.Context

/**
 * Слушатель событий, которые могут быть произведены со стороны интерфейса
 * этапов активации сертификата.
 */
interface ActivationUiEventListener {
    /**
     * Pause and resume are reported separately for the confirmation fragment and the confirmation
     * dialog.
     */
    fun onConfirmationFragmentPaused()
    fun onConfirmationFragmentResumed()
    fun onConfirmationDialogPaused()
    fun onConfirmationDialogResumed()
    /**
     * The code arrives as entered; this interface enforces no format.
     */
    fun onCodeEntered(code: String)
    fun onResendCodeClicked()
    fun onResendConfirmationClicked()
    fun onOpenAppClicked(context: Context)
    fun onConfirmAuthorizationClicked()
    fun onOperationCanceled()
    fun onRegisterClicked()
}
