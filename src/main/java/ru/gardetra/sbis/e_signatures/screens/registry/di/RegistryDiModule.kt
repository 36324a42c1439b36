/*
 * Supplies the registry screen's Dagger graph, and each binding is kept once per RegistryDiScope
 * component. The central product is RegistryStoreFactory, built from a DefaultStoreFactory, the
 * interactors, RegistryMapper and the feature components. Its Lazy ResourceProvider is unwrapped
 * at that point, so it is created together with the store factory. Each feature component comes
 * from a factory and is created for the ViewModelStoreOwner injected into the graph.
 * RegistryInteractorImpl gets RegistrySignaturesApi as Lazy, so Dagger creates the API only when
 * its value is first read.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di

import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Provides
import dagger.Module
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.UnregisteredCertificatesComponent
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.UnregisteredCertificatesComponentFactory
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.NfcCertificateMapper
import ru.gardetra.sbis.e_signatures.screens.registry.data.RegistryInteractorImpl
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryInteractor
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.store.RegistryStoreFactory
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import kotlin.Lazy

/**
 * Внедряет зависимости для [RegistryFragment].
 */
@Module
internal class RegistryDiModule {

    /**
     * Возвращает [StoreFactory].
     */
    @Provides
    @RegistryDiScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Возвращает [RegistryMapper], отвечающий за преобразование списка сертификатов в список элементов UI.
     */
    @Provides
    @RegistryDiScope
    fun provideRegistryMapper(dataHelper: CertificateEntityDataHelper): RegistryMapper =
        RegistryMapper(dataHelper)

    /**
     * Возвращает [RegistryStoreFactory], отвечающий за создание MVI-store.
     */
    @Provides
    @RegistryDiScope
    fun provideRegistryStoreFactory(
        storeFactory: StoreFactory,
        entityInteractor: CertificateEntityInteractor,
        requestsInteractor: RequestsInteractor,
        certificatesInteractor: RegistryInteractor,
        metricsInteractor: MetricsInteractor,
        registryMapper: RegistryMapper,
        cryptoOperationComponent: CryptoOperationComponent?,
        unregisteredCertificatesComponent: UnregisteredCertificatesComponent,
        authorityListComponent: SignatureAuthorityListComponent,
        copyingComponent: CertificateCopyingComponent,
        backupComponent: CertificatesBackupComponent,
        networkUtils: NetworkUtils,
        nfcMediaComponent: NfcMediaComponent,
        nfcCertificateMapper: NfcCertificateMapper,
        resourceProvider: Lazy<ResourceProvider>
    ): RegistryStoreFactory =
        RegistryStoreFactory(
            storeFactory = storeFactory,
            entityInteractor = entityInteractor,
            requestsInteractor = requestsInteractor,
            interactor = certificatesInteractor,
            metricsInteractor = metricsInteractor,
            mapper = registryMapper,
            cryptoOperationComponent = cryptoOperationComponent,
            unregisteredCertificatesComponent = unregisteredCertificatesComponent,
            authorityListComponent = authorityListComponent,
            copyingComponent = copyingComponent,
            backupComponent = backupComponent,
            networkUtils = networkUtils,
            nfcMediaComponent = nfcMediaComponent,
            nfcCertificateMapper = nfcCertificateMapper,
            resourceProvider = resourceProvider.value
        )

    /**
     * Возвращает [RegistryInteractor], экземпляр которого необходим для работы с реестром сертификатов,
     * включает возможность получения и изменения реестра.
     */
    @Provides
    @RegistryDiScope
    fun provideRegistryInteractor(registrySignaturesApi: Lazy<RegistrySignaturesApi>): RegistryInteractor =
        RegistryInteractorImpl(registrySignaturesApi)

    @Provides
    @RegistryDiScope
    fun provideUnregisteredCertificatesComponent(
        storeOwner: ViewModelStoreOwner
    ): UnregisteredCertificatesComponent =
        UnregisteredCertificatesComponentFactory
            .getUnregisteredCertificatesComponent(storeOwner)

    /**
     * Возвращает компонент копирования сертификата.
     */
    @Provides
    @RegistryDiScope
    fun provideCertificateCopyingComponent(
        storeOwner: ViewModelStoreOwner
    ): CertificateCopyingComponent {
        // ESignsPlugin.copyingComponentFactory.get() must return a
        // CertificateCopyingComponent.Factory, otherwise the cast throws ClassCastException when
        // this dependency is resolved. The component is created for the store owner, with null
        // passed as the second argument.
        return (ESignsPlugin.copyingComponentFactory.get() as CertificateCopyingComponent.Factory)
            .getCertificateCopyingComponent(storeOwner, null)
    }

    /**
     * Возвращает компонент создания BackUP сертификата.
     */
    @Provides
    @RegistryDiScope
    fun provideCertificatesBackupComponent(
        storeOwner: ViewModelStoreOwner
    ): CertificatesBackupComponent {
        // The same cast precondition applies to backupComponentFactory. This provider always
        // requests the component with isListenerRequired set to true for the given store owner.
        return (ESignsPlugin.backupComponentFactory.get() as CertificatesBackupComponent.Factory)
            .getCertificatesBackupComponent(
                storeOwner = storeOwner,
                isListenerRequired = true
            )
    }

    /**
     * Only this component is optional, and RegistryStoreFactory accepts the null. The result is
     * null when the plugin holds no crypto operation factory or when that factory is not enabled.
     */
    @Provides
    @RegistryDiScope
    fun provideCryptoOperationComponent(
        storeOwner: ViewModelStoreOwner
    ): CryptoOperationComponent? {
        // Each safe call stops the chain at the first null. With no factory provider the result is
        // null. If get() returns null, the result is also null. takeIf turns a factory whose
        // isEnabled is false into null, so create(storeOwner) runs only for a present, enabled
        // factory.
        return ESignsPlugin.cryptoOperationComponentFactory
            ?.get()
            ?.takeIf(CryptoOperationComponent.Factory::isEnabled)
            ?.create(storeOwner)
    }

    /**
     * The authorities profile factory provider is cast to SignatureAuthorityListComponentFactory,
     * and a value of any other type fails with ClassCastException. The component comes from
     * createProfileAuthoritiesComponent for the same store owner that the other providers receive.
     */
    @Provides
    @RegistryDiScope
    fun provideSignatureAuthorityListComponent(
        storeOwner: ViewModelStoreOwner
    ): SignatureAuthorityListComponent {
        return (ESignsPlugin.authoritiesProfileFactoryProvider.get() as SignatureAuthorityListComponentFactory)
            .createProfileAuthoritiesComponent(storeOwner)
    }

    /**
     * Провайдит [NfcMediaComponent]
     */
    @Provides
    @RegistryDiScope
    fun provideNfcMediaComponent(storeOwner: ViewModelStoreOwner): NfcMediaComponent =
        (ESignsPlugin.nfcMediaComponentFactory.get() as NfcMediaComponent.Factory)
            .getNfcMediaComponent(storeOwner)
}
