/*
 * Adapts a RequestDelegate to the pin code screen's repository contract, blocking the caller on
 * either the coroutine API or the Rx Completable API depending on isNewApiEnabled. Failures from
 * both paths go through throwOrUnit, which turns network and missing-login errors into user-facing
 * messages and rethrows the rest. A ConfirmationRequiredException from code entry is returned as
 * the result rather than thrown. The recipient stored in prefs by setCurrentRecipient is reused
 * for repeat requests and for the missing-login message.
 */
package ru.gardetra.sbis.auth_request_code.code.data

import android.content.res.Resources
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.auth_request_code.R
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.MissingLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordRecoveryMissingLoginException
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.pin_code.decl.ConfirmationFlowAction
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/** Implementation for authorization flow. */
@FragmentScope
class BasePinCodeRepository @Inject constructor(
    private val requestDelegate: RequestDelegate,
    private val prefs: PinCodePrefs,
    private val resources: Resources
) : PinCodeRepository<Any> {

    /**
     * Returns normally only when error is null; any non-null error is always thrown, either
     * translated or as is.
     */
    private fun throwOrUnit(error: Throwable?, resources: Resources) {
        error?.let {
            when (error) {
                is InternetConnectionError ->
                    throw Exception(resources.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error))
                is PasswordRecoveryMissingLoginException ->
                    throw MissingLoginException(
                        resources.getString(R.string.auth_request_code_no_login_message, prefs.currentRecipient)
                    )
                else -> throw error
            }
        }
    }

    /** Set current recipient. */
    fun setCurrentRecipient(recipient: String) {
        prefs.setCurrentRecipient(recipient)
    }

    /**
     * On success the result is Unit; when further confirmation is needed, the
     * ConfirmationRequiredException itself is returned.
     */
    override fun onCodeEntered(code: String): Any =
        if (requestDelegate.isNewApiEnabled) {
            runBlocking {
                try {
                    requestDelegate.finishPhoneConfirmation(code)
                    Unit
                } catch (e: Exception) {
                    if (e is ConfirmationRequiredException) e
                    else throwOrUnit(e, resources)
                }
            }
        } else {
            // blockingGet yields null on completion or the failure Throwable, which is then
            // classified the same way as on the coroutine path.
            requestDelegate.sendCode(code).blockingGet().let {
                if (it !is ConfirmationRequiredException) {
                    throwOrUnit(it, resources)
                    Unit
                } else it
            }
        }

    override fun onRetry() {
        // With the new API, retry switches to the legacy flow instead of requesting the code
        // again, and a ConfirmationRequiredException is ignored.
        if (requestDelegate.isNewApiEnabled)
            runBlocking {
                try {
                    requestDelegate.switchToLegacyWay()
                } catch (e: Exception) {
                    if (e !is ConfirmationRequiredException) {
                        throwOrUnit(e, resources)
                    }
                }
            }
        else
            throwOrUnit(requestDelegate.repeatRequestCode(prefs.currentRecipient).blockingGet(), resources)
    }

    /**
     * An incorrect code tells the screen to clear the entered digits.
     */
    override fun needCleanCode(throwable: Throwable) = throwable is CodeIncorrectError

    override fun needCloseOnError(throwable: Throwable) = throwable is MissingLoginException
}
