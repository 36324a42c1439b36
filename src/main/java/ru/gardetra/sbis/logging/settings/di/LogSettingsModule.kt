/*
 * Provides the settings screen's ViewModel from the fragment's ViewModelStore. The same instance
 * therefore survives configuration changes, and the factory is used only when no instance exists
 * yet.
 */
package ru.gardetra.sbis.logging.settings.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

/**
 * DI модуль экрана настроек логирования.
 */
@Module
class LogSettingsModule {

    @Provides
    @LogSettingsScope
    fun provideViewModel(fragment: BaseFragment, factory: LogSettingsViewModelFactory): LogSettingsViewModel =
        ViewModelProvider(fragment, factory)[LogSettingsViewModel::class.java]
}
