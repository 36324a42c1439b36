/*
 * Dagger module supplying the optional clients feature, read from the plugin's static provider. It
 * also supplies a store factory and the card's store factory built on top of it, all scoped to one
 * component instance.
 */
package ru.gardetra.sbis.clients_representative_card.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_representative_card.ClientsRepresentativeCardPlugin
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class RepresentativeCardModule {
    @Provides
    @RepresentativeCardScope
    fun provideClientsFeature(): ClientsFeature? {
        // Yields null when no provider is set, so consumers must handle an absent feature. Because
        // the binding is scoped, get() is called at most once per component.
        return ClientsRepresentativeCardPlugin.clientsFeatureProvider?.get()
    }

    @Provides
    @RepresentativeCardScope
    fun provideClientDetailsHostStoreFactory(
        storeFactory: StoreFactory,
    ): RepresentativeCardStoreFactory {
        return RepresentativeCardStoreFactory(storeFactory)
    }

    @Provides
    @RepresentativeCardScope
    fun provideStoreFactory(): StoreFactory {
        // Being scoped, one StoreFactory instance is shared by RepresentativeCardStoreFactory and
        // any other consumer in the same component.
        return AndroidStoreFactory.default()
    }
}
