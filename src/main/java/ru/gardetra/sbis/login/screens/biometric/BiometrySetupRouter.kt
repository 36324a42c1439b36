/*
 * Carries out the biometry setup screen's navigation. It publishes the setup result to the parent
 * fragment manager and opens the lock screen feature's biometry enrollment dialog.
 */
package ru.gardetra.sbis.login.screens.biometric

import android.os.Bundle
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

internal class BiometrySetupRouter internal constructor(
    navigator: Navigator<BiometrySetupFragment>,
    private val lockFeature: LockScreenFeature?
) : BaseRouter<BiometrySetupFragment>() {

    init {
        attachNavigator(navigator)
    }

    fun setResult(isBiometrySet: Boolean) {
        execute {
            val result = Bundle().apply {
                putBoolean("BIO_SETUP_RESULT_IS_SET", isBiometrySet)
            }
            // A listener on the parent manager registered under BIO_SETUP_RESULT receives this
            // bundle and reads the BIO_SETUP_RESULT_IS_SET flag.
            it.parentFragmentManager.setFragmentResult("BIO_SETUP_RESULT", result)
        }
    }

    fun showBioEnrollDialog() {
        // Does nothing when the lock screen feature or its biometry controller is null.
        execute { lockFeature?.biometryController?.showBioEnrollDialog(it, it.childFragmentManager) }
    }
}
