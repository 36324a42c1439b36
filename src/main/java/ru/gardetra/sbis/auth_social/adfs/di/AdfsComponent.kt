/*
 * Dagger graph for the ADFS login screen. The factory binds the Context and AdfsFragment as
 * instances, and AdfsModule builds the other objects from them. The graph's own entry point is the
 * view model.
 */
package ru.gardetra.sbis.auth_social.adfs.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsFragment
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsVM
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Dagger компонент страницы авторизации через ADFS.
 */
@FragmentScope
@Component(modules = [AdfsModule::class])
internal interface AdfsComponent {

    /** Модель страницы. */
    fun viewModel(): AdfsVM

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a new graph, so FragmentScope instances live only as long as the
         * returned component.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance fragment: AdfsFragment
        ): AdfsComponent
    }
}
