/*
 * Dagger component that builds the ADFS screen's graph from AdfsModule. Its @FragmentScope
 * bindings live as long as one component instance. The factory binds the context, the fragment and
 * AuthDependency as instances, and inject then fills AdfsFragment's @Inject fields.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment

@Component(modules = [AdfsModule::class])
@FragmentScope
internal interface AdfsComponent {
    fun inject(fragment: AdfsFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance fragment: AdfsFragment,
            @BindsInstance dependency: AuthDependency
        ): AdfsComponent
    }
}
