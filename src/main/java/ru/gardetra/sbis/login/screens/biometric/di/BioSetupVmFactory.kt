/*
 * Builds BiometrySetupVM for ViewModelProvider, passing in the nullable lock feature that Dagger
 * injects.
 */
package ru.gardetra.sbis.login.screens.biometric.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

class BioSetupVmFactory @Inject constructor(
        private val lockScreenFeature: LockScreenFeature?
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: the result is always a BiometrySetupVM cast to the requested
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
            BiometrySetupVM(lockScreenFeature) as VIEW_MODEL

}
