package ru.gardetra.sbis.auth_request_code.code

import androidx.annotation.WorkerThread
import io.reactivex.Completable
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/** Interface for requests for code, to be implemented in delegates with different logic. */
interface RequestDelegate {

    /**
     * Define if new api should be used.
     * If set to false, [sendCode] will be used as before to finish phone confirmation.
     * Otherwise, [finishPhoneConfirmation] will be used.
     */
    var isNewApiEnabled: Boolean

    /** Called when the code is confirmed. */
    fun onCodeConfirmed()

    /** Requests send code, returns a Completable to be subscribed. */
    fun sendCode(digits: String): Completable

    /**
     * Begins the flow for [recipient].
     */
    suspend fun begin(recipient: String): Any = Unit

    /**
     * Invoked when a list of the offers and policies is required.
     */
    fun userAgreement(): Completable

    /** Requests code for the first time, returns a Completable to be subscribed. */
    fun requestCodeFirst(recipient: String): Completable

    /** Requests repeat send code, returns a Completable to be subscribed. */
    fun repeatRequestCode(recipient: String): Completable

    /**
     * Finishes phone confirmation.
     * [code] is either a code entered by user, or a remote authorization code.
     */
    @WorkerThread
    suspend fun finishPhoneConfirmation(code: String? = null) = Unit

    /** Switches to an auth flow, which does not support being externally authorized. */
    suspend fun switchToLegacyWay() = Unit

    /**
     * Выполнить метод авторизации через соцсеть.
     */
    fun sendSocialData(data: SocialAuthData): Completable
}
