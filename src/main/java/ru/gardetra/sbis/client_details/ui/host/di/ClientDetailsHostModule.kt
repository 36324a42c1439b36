/*
 * Dagger module that builds the host router by hand, passing each feature provider taken from
 * ClientDetailsPlugin as a named constructor argument instead of injecting them.
 */
package ru.gardetra.sbis.client_details.ui.host.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.client_details.ClientDetailsPlugin
import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter

@Module
class ClientDetailsHostModule {

    /**
     * With the host scope, each component builds the router once and later reads of hostRouter
     * return that same instance, so the plugin properties are read only at that first build.
     */
    @Provides
    @ClientDetailsHostScope
    fun provideHostRouter(): ClientHostRouter = ClientHostRouter(
        clientsContactListFeature = ClientDetailsPlugin.clientsContactListFeature,
        clientRepresentativeComponent = ClientDetailsPlugin.clientRepresentativeComponent,
        clientsFoldersRegistryFeatureProvider = ClientDetailsPlugin.clientsFoldersRegistryFeatureProvider,
        recipientSelectionProvider = ClientDetailsPlugin.recipientSelectionProvider,
        tagsFeatureProvider = ClientDetailsPlugin.tagsFeatureProvider,
        tagsPickerResultManagerFeatureProvider = ClientDetailsPlugin.tagsPickerResultManagerFeatureProvider,
        personCardProvider = ClientDetailsPlugin.personCardProvider,
        contractorsCardFeatureProvider = ClientDetailsPlugin.contractorsCardFeatureProvider,
    )
}
