/*
 * Dagger component for the enable-PIN fragment: its factory takes the fragment as a bound instance
 * plus the login singleton component, whose exposed bindings it reuses, then inject fills the
 * fragment's fields.
 */
package ru.gardetra.sbis.login.screens.enable_pin.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment

@FragmentScope
@Component(dependencies = [LoginSingletonComponent::class])
internal interface EnablePinComponent {

    fun inject(fragment: EnablePinFragment)

    @Component.Factory
    interface Factory {
        // Both arguments must be supplied before inject is called.
        fun create(
            @BindsInstance fragment: EnablePinFragment,
            loginSingletonComponent: LoginSingletonComponent
        ): EnablePinComponent
    }
}
