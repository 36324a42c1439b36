/*
 * Wraps every authentication-controller event in one sealed type, so a single value can carry any
 * of nineteen payload classes and also expose a plain integer tag. Each variant holds its payload
 * in `data` and passes a fixed, distinct code from 0 to 18 to the base constructor. Code holding
 * only `storedType` can therefore tell which variant it has.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Because the class is sealed, a `when` over EventPayload is checked for exhaustiveness.
 * `storedType` is a val set once by each subclass.
 */
@Keep
sealed class EventPayload(val storedType: Int) {
//region variants
        @Keep data class AuthStartVariant(val data: AuthStart) : EventPayload(storedType = 0)
        /**
         * Data-class equality compares only `data`, since `storedType` is not a data-class
         * property.
         */
        @Keep data class LoginSkipVariant(val data: LoginSkip) : EventPayload(storedType = 1)
        @Keep data class LoginSuccessVariant(val data: LoginSuccess) : EventPayload(storedType = 2)
        @Keep data class PinCodeSetupRequiredVariant(val data: PinCodeSetupRequired) : EventPayload(storedType = 3)
        @Keep data class BiometrySetupRequiredVariant(val data: BiometrySetupRequired) : EventPayload(storedType = 4)
        @Keep data class LockScreenSetupRequiredVariant(val data: LockScreenSetupRequired) : EventPayload(storedType = 5)
        @Keep data class TwoFaConfirmRequiredVariant(val data: TwoFaConfirmRequired) : EventPayload(storedType = 6)
        @Keep data class LogoutSuccessVariant(val data: LogoutSuccess) : EventPayload(storedType = 7)
        @Keep data class AuthByPhoneVariant(val data: AuthByPhone) : EventPayload(storedType = 8)
        @Keep data class LockedUsersAvailableVariant(val data: LockedUsersAvailable) : EventPayload(storedType = 9)
        @Keep data class UnlockSuccessVariant(val data: UnlockSuccess) : EventPayload(storedType = 10)
        @Keep data class SharedUsersAvailableVariant(val data: SharedUsersAvailable) : EventPayload(storedType = 11)
        @Keep data class UserAgreementRequiredVariant(val data: UserAgreementRequired) : EventPayload(storedType = 12)
        @Keep data class PhoneValidationRequiredVariant(val data: PhoneValidationRequired) : EventPayload(storedType = 13)
        @Keep data class PhoneValidationConfirmRequiredVariant(val data: PhoneValidationConfirmRequired) : EventPayload(storedType = 14)
        @Keep data class ExternalAuthRequestVariant(val data: ExternalAuthRequest) : EventPayload(storedType = 15)
        @Keep data class RegisterRequestVariant(val data: RegisterRequest) : EventPayload(storedType = 16)
        @Keep data class SetPasswordRequestVariant(val data: SetPasswordRequest) : EventPayload(storedType = 17)
        /**
         * A new variant must use a code outside 0 to 18, because nothing here rejects a repeated
         * number.
         */
        @Keep data class AuthErrorVariant(val data: AuthError) : EventPayload(storedType = 18)
//endregion
}
