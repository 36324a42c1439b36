/*
 * Declares the Dagger component for the settings host fragment. Its factory binds the fragment as
 * an instance and takes two singleton components, whose exposed bindings the graph can draw on.
 */
package ru.gardetra.sbis.auth_settings.host.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.HostScope

/**
 * Компонент зависимостей фрагмента [SettingsHostFragment].
 *
 * @see SettingsHostFragment
 */
@Component(
    modules = [SettingsHostModule::class, FragmentInjectors::class, AndroidInjectionModule::class],
    dependencies = [BaseLoginSingletonComponent::class, CommonSingletonComponent::class]
)
/**
 * HostScope ties every HostScope provider in SettingsHostModule to this component, so each built
 * component keeps one instance of each.
 */
@HostScope
internal interface SettingsHostComponent {

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {
        /** @SelfDocumented */
        fun create(
            @BindsInstance fragment: SettingsHostFragment,
            loginSingletonComponent: BaseLoginSingletonComponent,
            commonSingletonComponent: CommonSingletonComponent,
        ): SettingsHostComponent
    }

    /**
     * Fills the injectable members of the given fragment. Any router or command runner it receives
     * wraps the fragment bound in create, not necessarily this argument.
     */
    fun inject(fragment: SettingsHostFragment)
}
