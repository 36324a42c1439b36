package ru.gardetra.sbis.base_app_components.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для создания [SettingsViewModel].
 *
 * @property settingItemsProvider поставщик настроек, которые будут показаны на экране.
 */
internal class SettingsViewModelFactory(
    private val settingItemsProvider: SettingItemsProvider,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // Always builds SettingsViewModel whatever modelClass asks for; the erased cast means any
        // other requested type fails later, at the caller.
        return SettingsViewModel(settingItemsProvider) as VIEW_MODEL
    }
}
