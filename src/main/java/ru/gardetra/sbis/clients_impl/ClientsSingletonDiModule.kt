/*
 * Dagger module that binds the clients module's data services, the two selection-list modules and
 * ClientsFeature. Bindings marked @Singleton are created once per ClientsSingletonComponent.
 * ResourceProvider and ScrollHelper are unscoped: on every injection they are read from the
 * CommonSingletonComponent passed in by ClientsSingletonComponentInitializer.
 */
package ru.gardetra.sbis.clients_impl

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_datasource.domain.CrmClientsDataServiceImpl
import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestContactDataService
import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestContactDataServiceImpl
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModule
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModule
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Корневой модуль Дагер-компонента модуля клиентов.
 *
 * @see ClientsSingletonComponent
 */
@Module
internal class ClientsSingletonDiModule {

    /**
     * Implementations are built with no-argument constructors, so none of their dependencies go
     * through this graph.
     */
    @Singleton
    @Provides
    fun provideCrmClientDataService(): CrmClientsDataService = CrmClientsDataServiceImpl()

    @Singleton
    @Provides
    fun provideIndividualSuggestContactDataService(): IndividualSuggestContactDataService =
        IndividualSuggestContactDataServiceImpl()

    /**
     * Because of singleton scope, every Provider.get() in ClientsFeatureImpl returns this same
     * module instance.
     */
    @Singleton
    @Provides
    fun provideSingleSelectionModule(): SingleSelectionListModuleContract = SingleSelectionListModule()

    @Singleton
    @Provides
    fun provideMultiSelectionModule(): MultiSelectionListModuleContract = MultiSelectionListModule()

    /**
     * No scope here, so each injection reads the property from the common component again instead
     * of caching it.
     */
    @Provides
    fun provideResourceProvider(component: CommonSingletonComponent): ResourceProvider =
        component.resourceProvider

    @Provides
    fun provideScrollHelper(component: CommonSingletonComponent): ScrollHelper =
        component.scrollHelper

    @Singleton
    @Provides
    fun provideFeature(impl: ClientsFeatureImpl): ClientsFeature = impl
}
