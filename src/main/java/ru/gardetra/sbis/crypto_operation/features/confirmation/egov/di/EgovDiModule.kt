/*
 * Provides the MVIKotlin store factories for the eGov screen, turning the three named strings
 * bound by the component into optional arguments of EgovStoreFactory. Both providers carry
 * EgovDiScope, so one component instance reuses a single StoreFactory and a single
 * EgovStoreFactory.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovStoreFactory

@Module
internal class EgovDiModule {

    @Provides
    @EgovDiScope
    fun provideEgovStoreFactory(
        storeFactory: StoreFactory,
        @Named("eGovMobileLink") eGovMobileLink: String,
        @Named("eGovBusinessLink") eGovBusinessLink: String,
        @Named("qrContent") qrContent: String
    ): EgovStoreFactory = EgovStoreFactory(
        storeFactory,
        eGovMobileLink.takeIf { it.isNotBlank() },
        eGovBusinessLink.takeIf { it.isNotBlank() },
        qrContent.takeIf { it.isNotBlank() }
    )

    @Provides
    @EgovDiScope
    fun provideStoreFactory(): StoreFactory {
        return DefaultStoreFactory()
    }
}
