package ru.gardetra.sbis.certificate_selection.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl

/**
 * DI-модуль выбора сертификата.
 */
@Module
internal class CertificateSelectionDiModule {

    /** Роутер экрана выбора сертификата, один на компонент. */
    @Provides
    @CertificateSelectionDiScope
    fun provideRouter(): CertificateSelectionRouterImpl = CertificateSelectionRouterImpl()
}
