/*
 * Provides the Dagger bindings for the certificate card, each held once per CardDiScope. Most
 * feature components come from untyped factories in ESignsPlugin. Each factory is cast to its
 * expected type and bound to the ViewModelStoreOwner, so the component's state follows that owner.
 * The contractor-authorities and crypto-operation components resolve to null when they are absent
 * or disabled, and the store factory accepts them as nullable. provideCardStoreFactory brings
 * everything together, reads the lazy account and resources at construction, and derives the
 * entity type and ids from the card config.
 */
package ru.gardetra.sbis.e_signatures.screens.card.di

import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.e_signatures.screens.card.data.CardInteractorImpl
import ru.gardetra.sbis.e_signatures.screens.card.domain.CardInteractor
import ru.gardetra.sbis.e_signatures.screens.card.mvi.store.CardStoreFactory
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CardMapper
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.OperationData
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/** Модуль Dagger с зависимостями карточки сертификата. */
@Module
internal class CardDiModule {

    /**
     * The plugin provider is queried only when .value is first read, which happens in
     * provideCardStoreFactory.
     */
    @Provides
    @CardDiScope
    fun provideCurrentAccount(): Lazy<CurrentAccount> = lazy {
        ESignsPlugin.currentAccountProvider.get()
    }

    /**
     * The copying component is always provided, but it receives copying details only when the card
     * was opened for a certificate copy operation.
     */
    @Provides
    @CardDiScope
    fun provideCertificateCopyingComponent(
        storeOwner: ViewModelStoreOwner,
        config: CertificateEntityCardConfig
    ): CertificateCopyingComponent {
        // A petition config yields null here, and a null certificate makes every later step null
        // too.
        val certificate = config as? CertificateEntityCardConfig.Certificate
        val copyingData = certificate?.operationData as? OperationData.Copying
        // For example, a certificate config with a Copying operation of type IMPORT gives
        // CopyingDirection.IMPORT and a CopyingInfo with an Undefined(IMPORT) scenario. Any other
        // operation, or no operation at all, gives null.
        val copyingInfo: CopyingInfo? =
            when (copyingData?.type) {
                OperationData.Copying.Type.IMPORT -> CopyingDirection.IMPORT
                OperationData.Copying.Type.EXPORT -> CopyingDirection.EXPORT
                else -> null
            }?.let { direction: CopyingDirection ->
                if (certificate != null && copyingData != null) {
                    // Thumbprint is filled from the config's cloudId. hasCloudOperation is true
                    // only when the operation carries an id.
                    CopyingInfo(
                        scenario = CopyingScenario.Undefined(direction),
                        thumbprint = certificate.cloudId,
                        pfxCloudId = copyingData.cloudPfxId,
                        operationId = copyingData.id,
                        isOperationLaunchRequired = copyingData.isLaunchRequired,
                        mobileDeviceId = copyingData.deviceId,
                        certOwnerMobileDeviceId = copyingData.remoteDeviceId,
                        hasCloudOperation = copyingData.id != null
                    )
                } else {
                    null
                }
            }

        // The plugin hands out the factory untyped, so a factory of another type fails here with
        // ClassCastException when the dependency is injected.
        return (ESignsPlugin.copyingComponentFactory.get() as CertificateCopyingComponent.Factory)
            .getCertificateCopyingComponent(
                viewModelStoreOwner = storeOwner,
                copyingInfo = copyingInfo
            )
    }

    /**
     * Uses the same pattern as the copying component: the plugin factory is cast and then scoped
     * to the store owner.
     */
    @Provides
    @CardDiScope
    fun provideCertificatesBackupComponent(
        storeOwner: ViewModelStoreOwner
    ): CertificatesBackupComponent = (ESignsPlugin.backupComponentFactory.get() as CertificatesBackupComponent.Factory)
        .getCertificatesBackupComponent(
            storeOwner = storeOwner
        )

    /**
     * The NFC media component is likewise obtained from the plugin factory and scoped to the store
     * owner.
     */
    @Provides
    @CardDiScope
    fun provideNfcMediaComponent(
        storeOwner: ViewModelStoreOwner
    ): NfcMediaComponent = (ESignsPlugin.nfcMediaComponentFactory.get() as NfcMediaComponent.Factory)
        .getNfcMediaComponent(storeOwner)

    /**
     * Without a contractor face id no component is created, and the store receives null.
     */
    @Provides
    @CardDiScope
    fun provideContractorAuthoritiesComponent(
        storeOwner: ViewModelStoreOwner,
        contractorFaceId: Long?
    ): ContractorAuthoritiesComponent? =
        contractorFaceId
            ?.let {
                (ESignsPlugin.authoritiesProfileFactoryProvider.get() as SignatureAuthorityListComponentFactory)
                    .createContractorAuthoritiesComponent(
                        storeOwner = storeOwner,
                        contractorFaceId = it
                    )
            }

    /**
     * Yields null if the plugin has no factory or the factory reports itself disabled. create is
     * called only for an enabled factory.
     */
    @Provides
    @CardDiScope
    fun provideCryptoOperationComponent(storeOwner: ViewModelStoreOwner): CryptoOperationComponent? =
        ESignsPlugin.cryptoOperationComponentFactory
            ?.get()
            ?.takeIf { it.isEnabled }
            ?.create(storeOwner)

    /**
     * Forces the lazy resource provider and current account here, once per scope. The when over
     * the sealed config is exhaustive: a Petition config gives CpType.PETITION and a Certificate
     * config gives CpType.CERTIFICATE.
     */
    @Provides
    @CardDiScope
    fun provideCardStoreFactory(
        storeFactory: StoreFactory,
        entityInteractor: CertificateEntityInteractor,
        cardInteractor: CardInteractor,
        profileInteractor: ProfileInteractor,
        metricsInteractor: MetricsInteractor,
        cryptoOperationComponent: CryptoOperationComponent?,
        authoritiesComponent: ContractorAuthoritiesComponent?,
        certificateCopyingComponent: CertificateCopyingComponent,
        nfcMediaComponent: NfcMediaComponent,
        networkUtils: NetworkUtils,
        resourceProvider: Lazy<ResourceProvider>,
        currentAccount: Lazy<CurrentAccount>,
        config: CertificateEntityCardConfig
    ) = CardStoreFactory(
        storeFactory,
        entityInteractor,
        cardInteractor,
        profileInteractor,
        metricsInteractor,
        cryptoOperationComponent,
        authoritiesComponent,
        certificateCopyingComponent,
        nfcMediaComponent,
        networkUtils,
        resourceProvider.value,
        currentAccount.value,
        config.controllerId,
        config.cloudId,
        type = when (config) {
            is CertificateEntityCardConfig.Certificate -> CpType.CERTIFICATE
            is CertificateEntityCardConfig.Petition -> CpType.PETITION
        },
        hasAuthoritiesList = config.hasAuthoritiesList
    )

    /**
     * The three APIs are passed as Kotlin Lazy values, so none of them is created until the
     * interactor reads it.
     */
    @Provides
    @CardDiScope
    fun provideCardInteractor(
        registrySignaturesApi: Lazy<RegistrySignaturesApi>,
        cryptographyApi: Lazy<CryptographyApi>,
        cryptoMobileApi: Lazy<CryptoMobileApi>
    ): CardInteractor = CardInteractorImpl(
        registrySignaturesApi,
        cryptographyApi,
        cryptoMobileApi
    )

    /**
     * The mapper needs only the data helper and shares the scope with the store.
     */
    @Provides
    @CardDiScope
    fun provideCardMapper(
        dataHelper: CertificateEntityDataHelper
    ) = CardMapper(dataHelper)

    /**
     * A plain MVIKotlin store factory, created once per card scope and passed into
     * provideCardStoreFactory.
     */
    @Provides
    @CardDiScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}
