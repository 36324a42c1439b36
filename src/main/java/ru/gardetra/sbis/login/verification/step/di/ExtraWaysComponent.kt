/*
 * Dagger subcomponent scoped to one AuthExtraWaysHostFragment: its factory binds the fragment into
 * the graph, ExtraWaysModule adds bindings, and inject fills the fragment's fields.
 */
package ru.gardetra.sbis.login.verification.step.di

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.verification.step.AuthExtraWaysHostFragment

@FragmentScope
@Subcomponent(
        modules = [
            ExtraWaysModule::class,
        ]
)
internal interface ExtraWaysComponent {

    fun inject(fragment: AuthExtraWaysHostFragment)

    @Subcomponent.Factory
    interface Factory {

        fun create(@BindsInstance fragment: AuthExtraWaysHostFragment): ExtraWaysComponent
    }
}
