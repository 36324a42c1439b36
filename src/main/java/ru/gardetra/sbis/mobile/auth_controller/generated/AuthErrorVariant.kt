/*
 * Models an authentication error as exactly one of 27 cases. Each case is a data class that wraps
 * one payload object in `data` and carries a fixed integer `storedType` from 0 to 26. Because the
 * base class is sealed, a `when` over AuthErrorVariant can cover every case without an else
 * branch. The integer tag names the case as a plain number that does not depend on class names.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
sealed class AuthErrorVariant ( val storedType: Int)
{
    /**
     * Data-class equals and hashCode compare the class and the wrapped `data` but not storedType.
     * Two UnlockErrorVariant values with equal UnlockError payloads are therefore equal.
     */
    @Keep
    data class UnlockErrorVariant(val data: UnlockError) : AuthErrorVariant(0)
    @Keep
    data class NotComplexityPasswordVariant(val data: NotComplexityPassword) : AuthErrorVariant(1)
    @Keep
    data class WrongPhoneNumberVariant(val data: WrongPhoneNumber) : AuthErrorVariant(2)
    @Keep
    data class LoginIsEmptyVariant(val data: LoginIsEmpty) : AuthErrorVariant(3)
    @Keep
    data class WrongLoginOrPasswordVariant(val data: WrongLoginOrPassword) : AuthErrorVariant(4)
    @Keep
    data class WrongPasswordValidationVariant(val data: WrongPasswordValidation) : AuthErrorVariant(5)
    @Keep
    data class WrongSmsCodeVariant(val data: WrongSmsCode) : AuthErrorVariant(6)
    @Keep
    data class PasswordValidationRequiredVariant(val data: PasswordValidationRequired) : AuthErrorVariant(7)
    @Keep
    data class MergingRequirementVariant(val data: MergingRequirement) : AuthErrorVariant(8)
    @Keep
    data class CallExpiredVariant(val data: CallExpired) : AuthErrorVariant(9)
    @Keep
    data class NetworkErrorVariant(val data: NetworkError) : AuthErrorVariant(10)
    @Keep
    data class UserBlockedVariant(val data: UserBlocked) : AuthErrorVariant(11)
    @Keep
    data class OrganizationBlockedVariant(val data: OrganizationBlocked) : AuthErrorVariant(12)
    @Keep
    data class IpErrorVariant(val data: IpError) : AuthErrorVariant(13)
    @Keep
    data class AppBlockedVariant(val data: AppBlocked) : AuthErrorVariant(14)
    @Keep
    data class TwoFaExpiredVariant(val data: TwoFaExpired) : AuthErrorVariant(15)
    @Keep
    data class LoginLimitErrorVariant(val data: LoginLimitError) : AuthErrorVariant(16)
    @Keep
    data class TwoFaLimitErrorVariant(val data: TwoFaLimitError) : AuthErrorVariant(17)
    @Keep
    data class SocnetUserNotBoundVariant(val data: SocnetUserNotBound) : AuthErrorVariant(18)
    @Keep
    data class AuthWayPolicyErrorVariant(val data: AuthWayPolicyError) : AuthErrorVariant(19)
    @Keep
    data class PhysicIsForbiddenVariant(val data: PhysicIsForbidden) : AuthErrorVariant(20)
    @Keep
    data class PhoneAlreadySetByAnotherUserVariant(val data: PhoneAlreadySetByAnotherUser) : AuthErrorVariant(21)
    @Keep
    data class RegisterSuggestVariant(val data: RegisterSuggest) : AuthErrorVariant(22)
    @Keep
    data class QrExpiredVariant(val data: QrExpired) : AuthErrorVariant(23)
    @Keep
    data class ClientChangeRefusedVariant(val data: ClientChangeRefused) : AuthErrorVariant(24)
    @Keep
    data class SharedUserAuthFailedVariant(val data: SharedUserAuthFailed) : AuthErrorVariant(25)
    /**
     * GeneralErrorVariant carries tag 26, the highest. A new case added after it would take 27,
     * and every exhaustive when would then need a branch for it.
     */
    @Keep
    data class GeneralErrorVariant(val data: GeneralError) : AuthErrorVariant(26)

}
