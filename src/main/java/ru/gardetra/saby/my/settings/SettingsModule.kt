/*
 * Dagger bindings for the settings component. The context comes from the bound fragment, the item
 * provider and view model factory are scoped to the component, and the view model comes from the
 * fragment's ViewModelProvider.
 */
package ru.gardetra.saby.my.settings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModelFactory
import ru.gardetra.sbis.common.util.di.PerActivity

@Module
internal class SettingsModule {

    @Provides
    fun provideContext(fragment: Fragment): Context {
        // requireContext throws if the fragment is not attached, so bindings that need the context
        // resolve only after attachment.
        return fragment.requireContext()
    }

    @PerActivity
    @Provides
    fun provideSettingItemProvider(context: Context): SettingItemsProvider {
        return SettingItemsProviderImpl(context)
    }

    @PerActivity
    @Provides
    fun provideSettingsViewModelFactory(settingItemsProvider: SettingItemsProvider): SettingsViewModelFactory {
        return SettingsViewModelFactory(settingItemsProvider)
    }

    @Provides
    fun provideViewModel(fragment: Fragment, factory: SettingsViewModelFactory): SettingsViewModel {
        // Not scoped here, but ViewModelProvider returns the same SettingsViewModel for this
        // fragment while its ViewModelStore lives.
        return ViewModelProvider(fragment, factory)[SettingsViewModel::class.java]
    }
}
