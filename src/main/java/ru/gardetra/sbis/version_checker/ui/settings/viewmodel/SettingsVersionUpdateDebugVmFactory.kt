/*
 * Builds the settings debug view model for ViewModelProvider, passing it the injected
 * VersioningDebugTool and rejecting every other class.
 */
package ru.gardetra.sbis.version_checker.ui.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool

/**
 * Фабрика для [SettingsVersionUpdateDebugViewModelImpl].
 */
internal class SettingsVersionUpdateDebugVmFactory @Inject constructor(
    private val versioningDebugTool: VersioningDebugTool
) : ViewModelProvider.Factory {

    /**
     * Compares the class exactly, so a request for a supertype or subtype goes to the exception
     * branch.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
        if (modelClass == SettingsVersionUpdateDebugViewModelImpl::class.java) {
            // The unchecked cast holds because modelClass was just matched.
            SettingsVersionUpdateDebugViewModelImpl(versioningDebugTool) as VM
        } else {
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }

}
