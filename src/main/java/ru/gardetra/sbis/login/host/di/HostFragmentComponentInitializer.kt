/*
 * Builds the Dagger-generated HostFragmentComponent from the login singleton component and the
 * host fragment, and wraps that construction in an androidx tracing section named after this
 * method.
 */
package ru.gardetra.sbis.login.host.di

import androidx.tracing.Trace

import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.host.HostFragment

/**
 * Инициализатор компонента `HostFragmentComponent`.
 */
internal object HostFragmentComponentInitializer {

    /**
     * Создать компонент для фрагмента.
     */
    fun create(
        authSingletonComponent: LoginSingletonComponent,
        hostFragment: HostFragment
    ): HostFragmentComponent {
        try {
            Trace.beginSection("HostFragmentComponentInitializer#create")
            val hostFragmentComponent = DaggerHostFragmentComponent.factory().create(
                authSingletonComponent,
                hostFragment
            )
            return hostFragmentComponent
        } finally {
            // Runs whether the factory returns or throws, so the section opened above is always
            // closed.
            Trace.endSection()
        }
    }
}
