/*
 * Scoped Dagger component that builds the section's interactors, helpers and APIs from
 * CertificateEntitiesDiModule and exposes them to callers. It can only be created through
 * Factory.create with the application context. Every exposed binding is scoped, so repeated calls
 * on one component return the same object, while a new component builds a fresh graph.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.NfcCertificateMapper
import ru.gardetra.sbis.e_signatures.screens.base.utils.date.ExpirationDateFormatter
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider

/**
 * DI-контейнер основного фрагмента с разделом удостоверяющих центров.
 */
@Component(modules = [CertificateEntitiesDiModule::class])
@CertificateEntitiesDiScope
internal interface CertificateEntitiesDiComponent {

    fun provideCertificateEntityDataHelper(): CertificateEntityDataHelper

    fun provideCertificateEntityInteractor(): CertificateEntityInteractor

    /**
     * Returns the same Lazy that is injected into the interactors, so CryptoMobileApi.instance()
     * runs at most once per component.
     */
    fun provideCryptoMobileApi(): Lazy<CryptoMobileApi>

    fun provideCryptographyApi(): Lazy<CryptographyApi>

    fun provideDaysBeforeExpirationFormatter(): Lazy<ExpirationDateFormatter>

    fun provideMetricsInteractor(): MetricsInteractor

    fun provideNetworkUtils(): NetworkUtils

    fun provideNfcCertificateMapper(): NfcCertificateMapper

    /**
     * May be null when the plugin has no notification list provider, so callers must handle its
     * absence.
     */
    fun provideNotificationListViewProvider(): NotificationListViewProvider?

    fun provideProfileInteractor(): ProfileInteractor

    fun provideRegistrySignaturesApi(): Lazy<RegistrySignaturesApi>

    fun provideRequestsInteractor(): RequestsInteractor

    fun provideResourceProvider(): Lazy<ResourceProvider>

    @Component.Factory
    interface Factory {

        // The context is bound as an instance, which makes it injectable into any binding of this
        // graph.
        fun create(@BindsInstance appContext: Context): CertificateEntitiesDiComponent
    }
}
