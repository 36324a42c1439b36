/*
 * Carries out navigation for the unconfirmed-contact fragment: it reports the outcome as a
 * fragment result, shows error popups and opens the pin-code panel in password or phone mode.
 * Every method wraps its action in execute from BaseRouter, which passes the fragment as it. The
 * two panel methods differ in how input is confirmed. The password panel uses a button with masked
 * free-text input of up to 128 characters. The phone panel confirms once input completes and uses
 * call transport.
 */
package ru.gardetra.sbis.login.unconfirm.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import javax.inject.Inject

import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/**
 * Максимальная длина кода, которая принимается в некоторых customPinCode
 *
 */
private const val MAX_CODE_LENGTH = 128

/**
 * Роутер, который обеспечивает возможность навигации фрагмента подтверждения контактных данных.
 */
internal class UnconfirmContactRouter @Inject constructor(
    private val resultKeys: VerificationResultKeys
) : BaseRouter<UnconfirmContactFragment>() {

    /**
     * The outcome goes out under resultKeys.requestKey, with the boolean stored under
     * resultKeys.bundleKey. For example, onCompleted(true) puts true under bundleKey.
     */
    fun onCompleted(isSuccess: Boolean) = execute {
        it.setFragmentResult(resultKeys.requestKey, bundleOf(resultKeys.bundleKey to isSuccess))
    }

    /**
     * The popup is pushed through SbisPopupNotification directly, and the fragment given to
     * execute is not used.
     */
    fun showNotification(msg: String) = execute {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, msg)
    }

    /**
     * Passwords vary in length, so input is confirmed by a button rather than on completion.
     * Input is capped at MAX_CODE_LENGTH, and the link button leads to the
     * SwitchToPhone intent.
     */
    fun showPasswordPanel() = execute {
        // The fragment is used both as the owner of pinCodeFeature and as the first argument of
        // show.
        it.pinCodeFeature.show(
            it,
            PinCodeUseCase.Custom(
                PinCodeConfiguration(
                    header = R.string.auth_verification_unconf_title,
                    comment = R.string.auth_verification_unconf_message,
                    confirmationType = ConfirmationType.BUTTON,
                    isMaskedCode = true,
                    isNumericKeyboard = false,
                    codeHint = R.string.auth_verification_pass_hint,
                    linkButtonTextRes = R.string.auth_verification_unconf_link,
                    maxLength = MAX_CODE_LENGTH
                )
            )
        )
    }

    fun showPhonePanel() = execute {
        // maxLength, codeHint, masking, keyboard and link button are not set here, so
        // PinCodeConfiguration's defaults apply. With no link button set, no SwitchToPhone comes
        // from this panel.
        it.pinCodeFeature.show(
            it,
            PinCodeUseCase.Custom(
                PinCodeConfiguration(
                    header = R.string.auth_verification_phone_title,
                    comment = R.string.auth_verification_phone_message,
                    confirmationType = ConfirmationType.INPUT_COMPLETION,
                    transportType = PinCodeTransportType.CALL
                )
            )
        )
    }
}
