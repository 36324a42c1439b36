/*
 * Supplies the NFC media screen's graph: a default MVIKotlin store factory, a lazily obtained
 * crypto API, an interactor built on that API and a certificate mapper, all combined into
 * NfcMediaStoreFactory. Each binding is scoped, so one component holds one instance of each.
 */
package ru.gardetra.sbis.certificate_nfc_access.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.certificate_nfc_access.data.CryptoMobileCertificateMapper
import ru.gardetra.sbis.certificate_nfc_access.data.NfcMediaInteractorImpl
import ru.gardetra.sbis.certificate_nfc_access.domain.interactors.NfcMediaInteractor
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaStoreFactory
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi

/** Модуль di nfc-носителя. */
@Module
internal class NfcMediaDiModule {

    @Provides
    @NfcMediaDiScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * This is Kotlin's Lazy, not Dagger's, so CryptoMobileApi.instance() runs only when value is
     * first read, and the scoped Lazy is shared.
     */
    @Provides
    @NfcMediaDiScope
    fun provideCryptoMobileApi(): Lazy<CryptoMobileApi> = lazy { CryptoMobileApi.instance() }

    @Provides
    @NfcMediaDiScope
    fun provideNfcMediaInteractor(cryptoMobileApiProvider: Lazy<CryptoMobileApi>): NfcMediaInteractor =
        NfcMediaInteractorImpl(cryptoMobileApiProvider)

    @Provides
    @NfcMediaDiScope
    fun provideCryptoMobileCertificateMapper(): CryptoMobileCertificateMapper = CryptoMobileCertificateMapper()

    /**
     * Requesting this factory first resolves the three bindings above.
     */
    @Provides
    @NfcMediaDiScope
    fun provideNfcMediaStoreFactory(
        storeFactory: StoreFactory,
        interactor: NfcMediaInteractor,
        mapper: CryptoMobileCertificateMapper
    ): NfcMediaStoreFactory {
        return NfcMediaStoreFactory(storeFactory, interactor, mapper)
    }

}
