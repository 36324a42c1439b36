/*
 * Supplies the copying-scope bindings: the router, the two interactors, and Kotlin `Lazy` handles
 * to the platform crypto and device-identification APIs. Every provider carries the scope, so
 * within one component each binding is created once and shared. The API singletons are fetched
 * through `instance()` only when a `Lazy` value is first read, not when the component is built.
 */
package ru.gardetra.sbis.certificate_copying.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.certificate_copying.base.CopyingInteractor
import ru.gardetra.sbis.certificate_copying.data.CopyingInteractorImpl
import ru.gardetra.sbis.certificate_copying.router.CertificateCopyingRouterImpl
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data.DeviceSelectionInteractor
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification

/**
 * Модуль зависимостей области применения [CopyingDiScope].
 */
@Module
internal class CopyingDiModule {

    /**
     * Scoped, so `diComponent.router` in `CopyingComponentImpl` returns the same router on every
     * access.
     */
    @Provides
    @CopyingDiScope
    fun provideRouter() = CertificateCopyingRouterImpl()

    /**
     * Предоставляет [DeviceSelectionInteractor] для выбора устройства пользователем.
     */
    @Provides
    @CopyingDiScope
    fun provideDeviceSelectionInteractor(
        cryptoMobileApiProvider: Lazy<CryptoMobileApi>,
        cryptoMobileExportCertificateApiProvider: Lazy<CryptoMobileExportCertificate>
    ) = DeviceSelectionInteractor(cryptoMobileApiProvider, cryptoMobileExportCertificateApiProvider)

    /**
     * Предоставляет [CopyingInteractor] для выполнения операции копирования.
     */
    @Provides
    @CopyingDiScope
    fun provideCopyingInteractor(
        cryptoMobileApiProvider: Lazy<CryptoMobileApi>,
        cryptoMobileExportCertificateApiProvider: Lazy<CryptoMobileExportCertificate>,
        deviceIdProvider: Lazy<DeviceIdentification>
    ): CopyingInteractor = CopyingInteractorImpl(
        cryptoMobileApiProvider,
        cryptoMobileExportCertificateApiProvider,
        deviceIdProvider
    )

    /**
     * This is `kotlin.Lazy`, not Dagger's `Lazy`; one scoped handle is shared by both interactors,
     * and `instance()` runs on the first read of its value.
     */
    @Provides
    @CopyingDiScope
    fun provideCryptoMobileApi(): Lazy<CryptoMobileApi> =
        lazy { CryptoMobileApi.instance() }

    @Provides
    @CopyingDiScope
    fun provideCryptoMobileExportCertificate(): Lazy<CryptoMobileExportCertificate> =
        lazy { CryptoMobileExportCertificate.instance() }

    /**
     * Only the copying interactor takes this dependency; the device-selection interactor doesn't.
     */
    @Provides
    @CopyingDiScope
    fun provideDeviceIdProvider(): Lazy<DeviceIdentification> =
        lazy { DeviceIdentification.instance() }
}
