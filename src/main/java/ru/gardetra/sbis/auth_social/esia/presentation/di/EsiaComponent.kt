/*
 * Dagger component for the Esia sign-in screen. Its factory binds the context and the
 * EsiaFragment. viewModel() returns the fragment-scoped EsiaViewModel that EsiaModule builds, the
 * same instance for every call on one component.
 */
package ru.gardetra.sbis.auth_social.esia.presentation.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaFragment
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Dagger компонент экрана авторизации через Госуслуги.
 */
@FragmentScope
@Component(modules = [EsiaModule::class])
internal interface EsiaComponent {

    /** Модель экрана. */
    fun viewModel(): EsiaViewModel

    @Component.Factory
    interface Factory {
        /**
         * Both arguments become bindings that EsiaModule's providers take as parameters.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance fragment: EsiaFragment
        ): EsiaComponent
    }
}
