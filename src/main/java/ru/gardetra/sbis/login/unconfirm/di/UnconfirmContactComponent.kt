/*
 * Defines a fragment-scoped Dagger subcomponent whose bindings come from UnconfirmContactModule;
 * it is created for one fragment and then injects that fragment's fields.
 */
package ru.gardetra.sbis.login.unconfirm.di

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment

@Subcomponent(
    modules = [
        UnconfirmContactModule::class
    ]
)
@FragmentScope
internal interface UnconfirmContactComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The bound fragment is the instance that the module's providers receive.
         */
        fun create(@BindsInstance fragment: UnconfirmContactFragment): UnconfirmContactComponent
    }

    fun inject(fragment: UnconfirmContactFragment)

}
