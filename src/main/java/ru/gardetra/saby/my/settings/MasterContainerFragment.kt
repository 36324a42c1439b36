/*
 * Settings master fragment. A Dagger component is built lazily with this fragment and supplies the
 * view model and the item provider to the base class. The visibility of the toolbar back button
 * comes from the creation arguments.
 */
package ru.gardetra.saby.my.settings

import android.os.Bundle
import android.view.View
import ru.gardetra.sbis.base_app_components.BaseMasterContainerFragment
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel

private const val SETTINGS_MASTER_SHOW_BACK_BTN = "SETTINGS_MASTER_SHOW_BACK_BTN"

/**
 * Мастер-компонент настроек
 */
class MasterContainerFragment : BaseMasterContainerFragment() {
    companion object {
        /**
         * Create the fragment through this method so it has arguments. onViewCreated reads the
         * flag with requireArguments, which throws if no arguments were set.
         */
        fun newInstance(showBackButton: Boolean): MasterContainerFragment {
            val fragment = MasterContainerFragment()
            val args = Bundle().apply {
                putBoolean(SETTINGS_MASTER_SHOW_BACK_BTN, showBackButton)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override val tViewModel: SettingsViewModel
        get() = settingsComponent.getViewModel()
    override val itemProvider: SettingItemsProvider
        get() = settingsComponent.getItemProvider()

    /**
     * Built once per fragment instance on first access. The two getters above call into this same
     * component every time.
     */
    private val settingsComponent by lazy { DaggerSettingsComponent.factory().create(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarBackButtonVisibility(requireArguments().getBoolean(SETTINGS_MASTER_SHOW_BACK_BTN))
        setToolbarBackButtonCallback { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}
