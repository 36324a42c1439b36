/*
 * Dagger component for the Apple sign-in fragment. Its factory takes the context and the fragment
 * as bound instances, and inject fills the fragment's injected members from AppleModule's
 * providers, one instance of each scoped provider per component.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_social.apple.presentation.AppleFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Dagger компонент страницы аутентификации Apple.
 */
@FragmentScope
@Component(modules = [AppleModule::class])
internal interface AppleComponent {

    /** Внедрить зависимости в [fragment]. */
    fun inject(fragment: AppleFragment)

    @Component.Factory
    interface Factory {
        // Both arguments become bindings, so AppleModule providers that take Context or
        // AppleFragment receive exactly these objects.
        fun create(
            @BindsInstance context: Context,
            @BindsInstance fragment: AppleFragment
        ): AppleComponent
    }
}
