/*
 * Supplies the bindings scoped to SelectionDiScope: network utilities and the crypto API taken
 * from outside the graph, an MVIKotlin store factory, a lazily built interactor, and placeholder
 * factories paired with the list mappers that consume them. Every provider carries the scope, so
 * each object is made at most once per component instance.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.data.SelectionInteractorImpl
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatePlaceholderFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificatesListMapper
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoaPlaceholderFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoasListMapper
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

/** Модуль для DI для экрана выбора сертификата для подписи. */
@Module(
    subcomponents = [SelectionScreenDiComponent::class]
)
internal class SelectionDiModule {

    /**
     * Casts the common component provider's result to CommonSingletonComponent; a different type
     * there throws ClassCastException when this binding is first requested.
     */
    @Provides
    @SelectionDiScope
    fun provideNetworkUtils(): NetworkUtils = (DocumentSignPlugin.commonComponentProvider.get() as CommonSingletonComponent).networkUtils

    @Provides
    @SelectionDiScope
    fun provideCryptoApi(): ICryptoApi = ICryptoApi.instance()

    @Provides
    @SelectionDiScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Returns a Kotlin Lazy, not a Dagger one, so SelectionInteractorImpl is constructed only on
     * the first access to its value, while the crypto API is resolved as soon as this Lazy is
     * provided.
     */
    @Provides
    @SelectionDiScope
    fun provideSelectionInteractor(cryptoApi: ICryptoApi): Lazy<SelectionInteractor> =
        lazy { SelectionInteractorImpl(cryptoApi) }

    @Provides
    @SelectionDiScope
    fun provideCertificatePlaceholderFactory(): CertificatePlaceholderFactory = CertificatePlaceholderFactory()

    /**
     * Receives the scoped CertificatePlaceholderFactory, so the mapper and any other consumer
     * share one instance per component.
     */
    @Provides
    @SelectionDiScope
    fun provideSelectionMapper(placeholderFactory: CertificatePlaceholderFactory): CertificatesListMapper =
        CertificatesListMapper(placeholderFactory)

    @Provides
    @SelectionDiScope
    fun providePoaPlaceholderFactory(): PoaPlaceholderFactory = PoaPlaceholderFactory()

    @Provides
    @SelectionDiScope
    fun providePoasListMapper(placeholderFactory: PoaPlaceholderFactory): PoasListMapper =
        PoasListMapper(placeholderFactory)
}
