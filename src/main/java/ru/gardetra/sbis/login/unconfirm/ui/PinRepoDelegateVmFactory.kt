/*
 * Creates PinRepoDelegate instances for ViewModelProvider, so one delegate is kept across fragment
 * re-creation.
 */
package ru.gardetra.sbis.login.unconfirm.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Фабрика [PinRepoDelegate].
 */
internal class PinRepoDelegateVmFactory @Inject constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // Any other class fails at once with IllegalArgumentException, which also makes the
        // unchecked cast below hold.
        require(modelClass == PinRepoDelegate::class.java) { "Unsupported ViewModel type $modelClass" }
        return PinRepoDelegate() as VM
    }
}
