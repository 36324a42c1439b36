/*
 * A ViewModelProvider.Factory that builds VersionSettingsVM from an injected VersionRepository, so
 * the fragment's viewModels delegate can create it.
 */
package ru.gardetra.sbis.v_checker.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.v_checker.data.VersionRepository

/** Factory for [VersionSettingsVM] */
class VersionSettingsVmFactory @Inject internal constructor(
    private val repository: VersionRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        if (modelClass == VersionSettingsVM::class.java) {
            return VersionSettingsVM(repository) as VM
        }
        // Any other requested class fails here, so this factory serves only VersionSettingsVM.
        throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
    }

}
