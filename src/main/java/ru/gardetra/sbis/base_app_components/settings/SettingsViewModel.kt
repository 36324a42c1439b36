package ru.gardetra.sbis.base_app_components.settings

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

/**
 * Вью-модель экрана настроек: один раз готовит [settingItemsProvider] и выдаёт модели экрана.
 *
 * @property settingItemsProvider поставщик настроек, которые будут показаны на экране.
 */
class SettingsViewModel(
    private val settingItemsProvider: SettingItemsProvider
) : ViewModel() {

    private val preparation = viewModelScope.async { settingItemsProvider.prepare() }

    /**
     * Дождаться подготовки настроек и сформировать новую модель экрана: пункты одной модели живут, пока
     * живёт представление, которое их показывает.
     */
    @MainThread
    suspend fun getSettingsModel(): SettingsModel {
        preparation.await()
        return settingItemsProvider.provide()
    }
}
