/*
 * Maps each kind of confirmation-code screen to the calls that check an entered code and the calls
 * that ask for a new one. Each constant passes onCodeEntered and onRetry to an AuthInteractor when
 * one is given and its call yields a non-null value, and otherwise to the auth, registration or
 * invite procedure. Every call goes through runSafe, which blocks the calling thread until the
 * suspend work ends and turns the outcome into an AuthPinResult. The listed domain exceptions come
 * back as AuthPinResult.Error, and all others are rethrown, some of them replaced by exceptions
 * carrying localized user text.
 */
package ru.gardetra.sbis.login.host.vms

import android.app.Application
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.AppBlockedByAdminExceptionExt
import ru.gardetra.sbis.login.common.domain.datastructures.PhysicAuthRestrictedExceptionExt
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AccountMergeException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.DataLostException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoLoginPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhysicAuthRestrictedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.service.AuthInteractor

/**
 * A constant holds no state of its own, because every method works only on the procedures and
 * interactor passed in by the caller.
 */
internal enum class EntryPinCase : RepoEvents {
    AUTH_BY_PHONE {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            // The elvis runs the procedure whenever the left side is null, which happens when no
            // interactor is passed or when its call returns null.
            interactor?.authByPhoneConfirm(digits) ?: authProcedure.authByPhoneFinish(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            // The AuthPinResult from runSafe is discarded here, so errors that runSafe maps to
            // AuthPinResult.Error are not reported; only exceptions that runSafe rethrows leave
            // onRetry.
            runSafe {
                interactor?.retryPhoneAction() ?: authProcedure.authByPhoneSend()
            }
        }
    },

    REG_BY_PHONE {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            // Registration by phone and registration by email share the same code check on
            // regProcedure, and only their retry calls differ.
            regProcedure.onCodeEntered(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            runSafe {
                // Retry for phone registration goes to a single procedure call that covers both a
                // phone call and an SMS.
                regProcedure.onPhoneCallOrSmsRetry()
            }
        }
    },

    REG_BY_EMAIL {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            regProcedure.onCodeEntered(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            runSafe {
                // Email registration resends its code through a separate procedure call from the
                // phone case.
                regProcedure.onEmailRetry()
            }
        }
    },

    TWO_FACTOR_WITH_PHONE {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            // The two-factor phone code goes to confirm2f on the interactor first and falls back
            // to loginWithValidation on the procedure.
            interactor?.confirm2f(digits) ?: authProcedure.loginWithValidation(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            runSafe {
                // This is the same interactor retry that AUTH_BY_PHONE and
                // TWO_FACTOR_PHONE_FILLING use; without an interactor it resends the SMS through
                // the procedure.
                interactor?.retryPhoneAction() ?: authProcedure.resendSmsCode()
            }
        }
    },

    RECOVERY_TWO_FACTOR_WITH_PHONE {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            // The recovery variants never consult the interactor, even when one is passed, and
            // always call authProcedure directly.
            authProcedure.loginWithValidation(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            runSafe {
                authProcedure.resendSmsCode()
            }
        }
    },

    TWO_FACTOR_WITH_PASSWORD {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            // The check runs before any call is made. For example, digits = "" throws
            // EmptyPasswordException, which has no catch of its own in runSafe, so
            // rethrowToPinFeature replaces it with a plain Exception carrying the
            // auth_recovery_enter_password string.
            if (digits.isEmpty()) throw EmptyPasswordException()
            // A non-empty password is validated by the interactor when one is present, and
            // otherwise by the procedure method of the same name.
            interactor?.authByPasswordValidation(digits) ?: authProcedure.authByPasswordValidation(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            // Не ретраим ничего
        }
    },

    TWO_FACTOR_PHONE_FILLING {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            // The code checked here was sent to the phone number the user has just filled in, and
            // it is confirmed through confirmFilledPhone or loginWithPhoneValidation.
            interactor?.confirmFilledPhone(digits) ?: authProcedure.loginWithPhoneValidation(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            runSafe {
                interactor?.retryPhoneAction() ?: authProcedure.resendPhoneValidCode()
            }
        }
    },

    RECOVERY_TWO_FACTOR_PHONE_FILLING {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            // The recovery path uses the same validation as TWO_FACTOR_PHONE_FILLING but skips the
            // interactor.
            authProcedure.loginWithPhoneValidation(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            runSafe {
                authProcedure.resendPhoneValidCode()
            }
        }
    },

    INVITE_VALIDATE_PHONE {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            // Invite flows are handled only by inviteProcedure; the interactor parameter is
            // ignored in both invite cases.
            inviteProcedure.endPhoneValidation(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            runSafe {
                inviteProcedure.retryPhoneValidation()
            }
        }
    },

    INVITE_VALIDATE_EMAIL {
        override fun onCodeEntered(
            digits: String,
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ): AuthPinResult = runSafe {
            // This mirrors INVITE_VALIDATE_PHONE, with the email-specific end and retry calls.
            inviteProcedure.endEmailValidation(digits)
        }

        override fun onRetry(
            authProcedure: AuthProcedure,
            regProcedure: RegistrationProcedure,
            inviteProcedure: InviteProcedure,
            interactor: AuthInteractor?
        ) {
            runSafe {
                inviteProcedure.retryEmailValidation()
            }
        }
    };

    /**
     * Исключение, сигнализирующее о том, что пароль не был введен.
     */
    class EmptyPasswordException : Exception()

    /**
     * Перебрасывает ошибку, заменяя известные ошибки исключениями с текстом для пользователя.
     */
    private fun rethrowToPinFeature(t: Throwable, context: Application): Nothing = throw when (t) {
        is CodeIncorrectError -> CodeIncorrectError(t.userMessage.getString(context))
        is InternetConnectionError -> Exception(context.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error))
        is EmptyPasswordException -> Exception(context.getString(R.string.auth_recovery_enter_password))
        else -> t
    }

    /**
     * runSafe is the shared wrapper for every constant. It returns Completed only when the action
     * finishes without throwing, and otherwise it either returns an Error or throws.
     */
    fun runSafe(action: suspend () -> Unit): AuthPinResult = try {
        // runBlocking holds the caller's thread until the suspend action, including any network
        // round trip, has finished.
        runBlocking {
            action()
        }
        // Completed is reached only after the action has returned normally.
        AuthPinResult.Completed
    } catch (e: ConfirmationRequiredException) {
        // Each exception listed in these catches is handed back unchanged inside
        // AuthPinResult.Error rather than thrown. For example, a ConfirmationRequiredException
        // becomes AuthPinResult.Error with that same instance.
        AuthPinResult.Error(e)
    } catch (e: PasswordVerificationException) {
        AuthPinResult.Error(e)
    } catch (e: NoLoginPasswordException) {
        AuthPinResult.Error(e)
    } catch (e: DataLostException) {
        AuthPinResult.Error(e)
    } catch (e: AppBlockedByAdminException) {
        AuthPinResult.Error(e)
    } catch (e: AppBlockedByAdminExceptionExt) {
        AuthPinResult.Error(e)
    } catch (e: PhoneFillingException) {
        AuthPinResult.Error(e)
    } catch (e: SmsVerificationException) {
        AuthPinResult.Error(e)
    } catch (e: PhysicAuthRestrictedException) {
        AuthPinResult.Error(e)
    } catch (e: PhysicAuthRestrictedExceptionExt) {
        AuthPinResult.Error(e)
    } catch (e: AccountMergeException) {
        AuthPinResult.Error(e)
    } catch (t: Throwable) {
        // Every other throwable, including CodeIncorrectError, InternetConnectionError and
        // EmptyPasswordException, goes to rethrowToPinFeature, which always throws.
        // CodeIncorrectError is rebuilt with its userMessage resolved to text, the other two
        // become plain Exceptions with string resources, and anything else is rethrown as it is.
        // The Application from AuthPlugin is what resolves these strings.
        rethrowToPinFeature(t, AuthPlugin.application)
    }

}
