/*
 * Turns screen actions into fragment-side effects, running each through FragmentRouter.execute,
 * which passes the fragment to the block. BiometryController handles enrollment, PinCodeFeature
 * shows pin entry, and SbisPopupNotification shows toasts. Pin entry is two steps: a create step,
 * then a confirmation step. Both steps are built by the same helper, so they share one
 * configuration.
 */
package ru.gardetra.sbis.login.lock.settings.ui

import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.pin_code.R as PinCodeR
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 * Router for auth lock settings
 */
class LockSettingsRouter @Inject constructor(
    private val biometryController: BiometryController,
    private val pinCodeFeature: PinCodeFeature<String>
) : FragmentRouter() {

    fun enrollBiometry() = execute { fragment ->
        biometryController.startEnrollmentActivity(fragment.requireContext())
    }

    fun navigateBack() = execute { fragment ->
        if (fragment.parentFragmentManager.allowPopBackStack()) {
            fragment.parentFragmentManager.popBackStack()
        }
    }

    fun showBioEnrollDialog() = execute {fragment ->
        biometryController.showBioEnrollDialog(
            fragment.requireContext(),
            fragment.childFragmentManager
        )
    }

    /**
     * The text is shown exactly as given. The overload below takes a string resource instead.
     */
    fun showMessage(msg: String) = execute { fragment ->
        SbisPopupNotification.pushToast(fragment.requireContext(), msg)
    }

    /**
     * The first step pairs the create-pin header with the pin_1 description, and the confirmation
     * step pairs the pin_2 title with the pin_2 description. Both steps get a 4-digit code.
     */
    fun showWritePinPanel() = execute { fragment ->
        pinCodeFeature.show(
            fragment = fragment,
            useCase = getPinCase(
                PinCodeR.string.pin_code_create_pin_header,
                fragment.getString(
                    CommonR.string.auth_common_pin_1_description
                )
            ),
            confirmationUseCase = getPinCase(
                CommonR.string.auth_common_pin_2_title,
                fragment.getString(
                    CommonR.string.auth_common_pin_2_description
                )
            )
        )
    }


    /**
     * Every step shares one setup: 4 cells, no transport, and confirmation on input completion.
     */
    private fun getPinCase(@StringRes titleResId: Int, description: String) =
        PinCodeUseCase.Custom(
            configuration = PinCodeConfiguration(
                header = titleResId,
                description = description,
                transportType = PinCodeTransportType.NONE,
                codeLength = 4,
                confirmationType = ConfirmationType.INPUT_COMPLETION
            )
        )

    /**
     * The resource is resolved through the fragment only when the block runs, not when the call is
     * made.
     */
    fun showMessage(@StringRes msgResId: Int) = execute { fragment ->
        SbisPopupNotification.pushToast(fragment.requireContext(), fragment.getString(msgResId))
    }
}
