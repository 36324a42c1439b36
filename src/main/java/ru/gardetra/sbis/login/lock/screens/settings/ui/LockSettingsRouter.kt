/*
 * Carries out one-off UI actions for the lock settings screen, and each public method hands a
 * lambda to execute from FragmentRouter that works on the fragment it receives. Through that
 * fragment it shows the biometry enrollment dialog, shows toasts or goes back. It can also open
 * the code entry panel, for which getPinCase builds two pin configurations, one for entering the
 * code and one for confirming it.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

private typealias PinConfig = PinCodeUseCase.Custom

/**
 * Роутер экрана настроек локера.
 */
internal class LockSettingsRouter @Inject constructor(
    private val biometryController: BiometryController,
    private val pinCodeFeature: PinCodeFeature<String>
) : FragmentRouter() {

    /**
     * Показать диалог включения биометрии на устройстве.
     */
    fun showBioEnrollDialog() {
        execute { fragment ->
            biometryController.showBioEnrollDialog(fragment, fragment.childFragmentManager)
        }
    }

    /**
     * Показать окно ввода кода.
     */
    fun showWritePinPanel() {
        execute { fragment ->
            val titleFirst = ru.gardetra.sbis.pin_code.R.string.pin_code_create_pin_header
            val titleSecond = ru.gardetra.sbis.login.common.R.string.auth_common_pin_2_title
            val descFirst = fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_pin_1_description)
            val descSecond = fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_pin_2_description)

            val pinCaseFirst = getPinCase(titleFirst, descFirst)
            val pinCaseSecond = getPinCase(titleSecond, descSecond)

            // The first case drives the initial entry and the second drives the repeated entry
            // that confirms it.
            pinCodeFeature.show(
                fragment = fragment,
                useCase = pinCaseFirst,
                confirmationUseCase = pinCaseSecond
            )
        }
    }

    /**
     * Отобразить тост со строками
     */
    fun showMessage(@StringRes msgResId: Int) {
        execute { fragment ->
            Toast.makeText(fragment.requireContext(), msgResId, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Отобразить тост с нужным текстом
     */
    fun showMessage(msg: String) {
        execute { fragment ->
            Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Выйти из окна настроек.
     */
    fun navigateBack() {
        execute { fragment ->
            fragment.parentFragmentManager.popBackStack()
        }
    }

    /**
     * Both cases differ only in their text: a masked code of length 4, with no transport,
     * confirmed when input completes.
     */
    private fun getPinCase(@StringRes title: Int, desc: String): PinConfig {
        val configuration = PinCodeConfiguration(
            header = title,
            description = desc,
            isMaskedCode = true,
            transportType = PinCodeTransportType.NONE,
            codeLength = 4,
            confirmationType = ConfirmationType.INPUT_COMPLETION
        )

        return PinConfig(configuration)
    }


}
