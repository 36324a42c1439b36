package ru.gardetra.sbis.e_signatures.screens.web.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.web.data.WebInteractorImpl
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor
import ru.gardetra.sbis.e_signatures.screens.web.mvi.store.WebStoreFactory

/**
 * DI модуль web'а.
 */
@Module
internal class WebDiModule {

    /**
     * Создает [StoreFactory] для mvi компонента web'а.
     *
     * @return [StoreFactory].
     */
    @WebDiScope
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Провайдит интерактор web'а.
     *
     * @param registrySignaturesApi апи реестра подписей.
     * @return интерактор для web'а.
     */
    @WebDiScope
    @Provides
    fun provideWebInteractor(
        registrySignaturesApi: Lazy<RegistrySignaturesApi>,
    ): WebInteractor {
        // Scoped to WebDiScope, so one interactor is shared per component. The Lazy is passed on
        // unresolved, so the registry API is built only on the first certificate fetch or
        // subscription.
        return WebInteractorImpl(registrySignaturesApi)
    }

    /**
     * Провайдит [WebStoreFactory].
     *
     * @param storeFactory фабрика для создания mvi стора
     * @param webInteractor интерактор для web'а.
     * @param metricsInteractor интерактор сбора метрик.
     *
     * @return [WebStoreFactory].
     */
    @WebDiScope
    @Provides
    fun provideWebStoreFactory(
        storeFactory: StoreFactory,
        webInteractor: WebInteractor,
        metricsInteractor: MetricsInteractor,
        networkUtils: NetworkUtils,
        process: WebCryptoProcess
    ): WebStoreFactory {
        // process comes from the factory's @BindsInstance. storeFactory is the scoped
        // DefaultStoreFactory, so every store built in this component shares one instance.
        return WebStoreFactory(storeFactory, webInteractor, metricsInteractor, networkUtils, process)
    }
}
