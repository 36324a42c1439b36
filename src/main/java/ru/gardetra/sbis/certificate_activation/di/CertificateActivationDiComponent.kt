/*
 * Dagger component for certificate activation: its factory builds it from a Context, it injects
 * the support fragment, and it exposes the interactor and router from
 * CertificateActivationDiModule, whose scoped bindings are shared for the component's life.
 */
package ru.gardetra.sbis.certificate_activation.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.certificate_activation.domain.CertificateActivationInteractor
import ru.gardetra.sbis.certificate_activation.presentation.CertificateActivationSupportFragment
import ru.gardetra.sbis.certificate_activation.router.CertificateActivationRouterImpl

@Component(modules = [CertificateActivationDiModule::class])
@CertificateActivationDiScope
internal interface CertificateActivationDiComponent {

    fun inject(fragment: CertificateActivationSupportFragment)

    fun getInteractor(): CertificateActivationInteractor

    fun getRouter(): CertificateActivationRouterImpl

    @Component.Factory
    interface Factory {
        /**
         * The Context passed here becomes a binding that any provider in this graph may request.
         */
        fun create(@BindsInstance context: Context): CertificateActivationDiComponent
    }
}
