package ru.gardetra.sbis.client_details.ui.requisites.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.client_details.ui.requisites.RequisitesRouter
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStoreFactory
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * DI Модуль для экрана "Реквизиты".
 */
@Module
internal class RequisitesCardModule {

    /**
     * Вернуть стандартную фабрику сторов.
     */
    @Provides
    @RequisitesCardScope
    fun provideDefaultStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * Вернуть фабрику стора отображения юр. данных клиента.
     */
    @Provides
    @RequisitesCardScope
    fun provideStoreFactory(
        storeFactory: StoreFactory,
        networkUtils: NetworkUtils
    ): RequisitesCardStoreFactory = RequisitesCardStoreFactory(storeFactory, networkUtils)

    /**
     * Вернуть Роутер для Представления.
     */
    @Provides
    @RequisitesCardScope
    fun provideRouter(): RequisitesRouter = RequisitesRouter()
}
