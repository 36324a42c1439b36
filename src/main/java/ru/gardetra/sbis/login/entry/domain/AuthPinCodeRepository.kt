/*
 * Adapts the authentication procedure to the pin-code screen contract by running its Completables
 * synchronously with blockingGet and turning their errors into thrown exceptions or return values.
 * onRetry repeats the phone login for the recipient held in prefs, which setCurrentRecipient
 * writes, and onCodeEntered confirms the entered code. Both pass any error through throwOrUnit,
 * which replaces a connectivity error with a localized message.
 */
package ru.gardetra.sbis.login.entry.domain

import android.content.res.Resources

import javax.inject.Inject

import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Реализация [PinCodeRepository] для базовой авторизации.
 */
@FragmentScope
internal class AuthPinCodeRepository @Inject constructor(
    private val authProcedure: AuthenticationProcedure,
    private val prefs: PinCodePrefs,
    private val resources: Resources
) : PinCodeRepository<Any> {

    @Throws(
        BadPhoneException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class
    )
    /**
     * Blocks the calling thread until the phone login finishes; a null result from blockingGet
     * means success, so nothing is thrown.
     */
    override fun onRetry() {
        authProcedure.loginByPhone(prefs.getCurrentRecipient()).blockingGet()
            .throwOrUnit(resources)
    }

    override fun onCodeEntered(enteredCode: String): Any {
        // A ConfirmationRequiredException is returned as the result instead of thrown; any other
        // outcome yields Unit on success or throws the error.
        return when (val result = authProcedure.confirmLoginByPhone(enteredCode).blockingGet()) {
            is ConfirmationRequiredException -> result
            else -> result.throwOrUnit(resources)
        }
    }

    override fun needCleanCode(exception: Throwable): Boolean {
        // Only a CodeIncorrectError asks the screen to clear the entered code; every other failure
        // leaves it in place.
        return exception is CodeIncorrectError
    }

    fun setCurrentRecipient(recipient: String) {
        prefs.setCurrentRecipient(recipient)
    }

    /**
     * A null receiver means success. An InternetConnectionError becomes a plain Exception carrying
     * only the localized text, and every other error is rethrown unchanged.
     */
    private fun Throwable?.throwOrUnit(resources: Resources) {
        if (this != null) {
            throw if (this is InternetConnectionError) {
                Exception(resources.getString(R.string.auth_common_network_error))
            } else this
        }
    }
}
