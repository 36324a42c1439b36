/*
 * Adapts ContactConfirmationProcedure to RequestDelegate: first and repeated code requests both go
 * to procedure.requestCode, an entered code goes to finishConfirmation, and the social-data and
 * user-agreement steps complete at once without doing any work.
 */
package ru.gardetra.sbis.login.verification.contact.presentation

import io.reactivex.Completable
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.verification.contact.domain.ContactConfirmationProcedure
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Делегат верификации контакта.
 *
 * @property procedure процедура верификации кода.
 */
internal class ContactConfirmationDelegate(
    private val procedure: ContactConfirmationProcedure
) : RequestDelegate {

    override var isNewApiEnabled: Boolean = false

    override fun onCodeConfirmed() {
        // Do nothing.
    }

    /**
     * Repeat and first request share one path, so the procedure alone decides whether to reuse the
     * initial contact uuid or to add or edit a new contact.
     */
    override fun repeatRequestCode(contact: String): Completable = procedure.requestCode(contact)

    override fun requestCodeFirst(contact: String): Completable = procedure.requestCode(contact)

    override fun sendCode(code: String): Completable = procedure.finishConfirmation(code)

    override fun sendSocialData(data: SocialAuthData): Completable = Completable.complete()

    override fun userAgreement(): Completable = Completable.complete()

}
