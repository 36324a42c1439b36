package ru.gardetra.sbis.feature_toggle_ui_registry

import androidx.fragment.app.FragmentManager

/**
 * Use it if you need to configure feature toggle registry UI.
 */
interface ExtraConfigurator {

    /**
     * Configure extra dependencies.
     */
    fun configure()

    /**
     * Open screen with extra configuration.
     *
     * @param fragmentManager may be useful if you need to open dialog.
     * @param tag may be useful if you need to open dialog.
     */
    fun openConfigurationScreen(fragmentManager: FragmentManager, tag: String? = null)

    /**
     * Empty companion gives the ExtraConfigurator.create extension factory in the other file a
     * receiver to attach to.
     */
    companion object
}
