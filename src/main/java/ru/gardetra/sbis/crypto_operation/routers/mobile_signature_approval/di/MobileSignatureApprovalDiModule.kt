/*
 * Provides the scoped objects of the approval flow: a CryptographyApi from
 * CryptographyApi.instance(), a CertificateInteractorImpl wrapping it, a DefaultStoreFactory, and
 * a MobileSignatureApprovalStoreFactory that combines the store factory, the bound params and the
 * interactor. Dagger works out the build order from the parameter lists, so the order of the
 * methods here does not matter, and the scope makes one component reuse each object.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.data.CertificateInteractorImpl
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi.MobileSignatureApprovalStoreFactory
import ru.gardetra.sbis.cryptography.generated.CryptographyApi

@Module
internal class MobileSignatureApprovalDiModule {

    @MobileSignatureApprovalDiScope
    @Provides
    fun provideCertificateInteractor(cryptographyApi: CryptographyApi): CertificateInteractor =
        CertificateInteractorImpl(cryptographyApi = cryptographyApi)

    @MobileSignatureApprovalDiScope
    @Provides
    fun provideCryptographyApi(): CryptographyApi =
        CryptographyApi.instance()

    @MobileSignatureApprovalDiScope
    @Provides
    fun provideMobileSignatureApprovalStoreFactory(
        storeFactory: StoreFactory,
        params: MobileSignatureApprovalParams,
        interactor: CertificateInteractor
    ): MobileSignatureApprovalStoreFactory =
        MobileSignatureApprovalStoreFactory(
            storeFactory = storeFactory,
            params = params,
            interactor = interactor
        )

    @MobileSignatureApprovalDiScope
    @Provides
    fun provideStoreFactory(): StoreFactory =
        DefaultStoreFactory()
}
