/*
 * Gives RepresentativeCreateComponent its store factory, its router and the MVIKotlin
 * StoreFactory. Each binding is scoped, so there is one instance per component. The StoreFactory
 * binding feeds the RepresentativeCreateStoreFactory. The client id and fragment are the instances
 * bound through the component's factory.
 */
package ru.gardetra.sbis.clients_representative_create.di

import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStoreFactory
import ru.gardetra.sbis.clients_representative_create.ui.router.RepresentativeCreateRouter
import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * Модуль для конструирования компонентов в DI-контейнере [RepresentativeCreateComponent].
 */
@Module
internal class RepresentativeCreateModule {

    /**
     * Предоставляет фабрику создания [RepresentativeCreateStoreFactory]
     */
    @RepresentativeCreateScope
    @Provides
    fun provideClientDetailsHostStoreFactory(
        factory: StoreFactory,
        utils: NetworkUtils,
        @Named(CLIENT_ID_NAME) clientId: UUID
    ): RepresentativeCreateStoreFactory {
        // The client id arrives through the CLIENT_ID_NAME qualifier, and the network utilities
        // come from the CommonSingletonComponent dependency.
        return RepresentativeCreateStoreFactory(factory, utils, clientId)
    }

    /**
     * Предоставляет роутер для перехода между экранами в рамках сценария.
     */
    @RepresentativeCreateScope
    @Provides
    fun provideRouter(
        fragment: Fragment
    ): RepresentativeCreateRouter = RepresentativeCreateRouter(fragment)

    /**
     * Предоставляет фабрику для создания сторов.
     */
    @RepresentativeCreateScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        // Because this binding is scoped, every store built within one component shares this
        // single DefaultStoreFactory.
        return DefaultStoreFactory()
    }
}
