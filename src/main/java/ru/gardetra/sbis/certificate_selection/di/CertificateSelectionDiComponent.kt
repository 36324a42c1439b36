/*
 * Dagger component for certificate selection, scoped with CertificateSelectionDiScope and built
 * from CertificateSelectionDiModule. Callers first get a component from Factory, passing a
 * Context; only then can they read the router or inject the fragment.
 */
package ru.gardetra.sbis.certificate_selection.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment
import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl

@CertificateSelectionDiScope
@Component(modules = [CertificateSelectionDiModule::class])
internal interface CertificateSelectionDiComponent {

    val router: CertificateSelectionRouterImpl

    /**
     * Fills the fragment's injected members, so call it before the fragment uses any of them.
     */
    fun inject(fragment: CertificateSelectionSupportFragment)

    /**
     * Фабрика для ручного создания DI.
     */
    @Component.Factory
    interface Factory {

        /**
         * @param context - Указывает на контекст используемый при инициализации компонента.
         */
        fun create(
            @BindsInstance context: Context
        ): CertificateSelectionDiComponent
    }
}
