/*
 * Dagger component for the settings screen. It is created per fragment through the factory, with
 * that Fragment bound as an instance, and bindings marked PerActivity are kept once per component
 * instance.
 */
package ru.gardetra.saby.my.settings

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.common.util.di.PerActivity

@PerActivity
@Component(modules = [SettingsModule::class])
internal interface SettingsComponent {

    fun getItemProvider(): SettingItemsProvider

    fun getViewModel(): SettingsViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: Fragment
        ): SettingsComponent
    }
}
