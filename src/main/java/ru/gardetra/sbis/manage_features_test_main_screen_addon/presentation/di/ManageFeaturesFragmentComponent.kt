/*
 * Dagger component for the manage-features fragment: the factory binds the fragment instance, and
 * inject fills the fragment's injected members from the providers in ManageFeaturesFragmentModule.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesFragment

/**
 * Компонент даггера что бы распихать зависимости в [ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesFragment]
 */
@Component(modules = [ManageFeaturesFragmentModule::class])
internal interface ManageFeaturesFragmentComponent {

    fun inject(fragment: ManageFeaturesFragment)

    @Component.Factory
    interface Factory {
        // The bound fragment becomes available to any provider that asks for it, such as the view
        // model provider.
        fun create(@BindsInstance fragment: ManageFeaturesFragment): ManageFeaturesFragmentComponent
    }
}
