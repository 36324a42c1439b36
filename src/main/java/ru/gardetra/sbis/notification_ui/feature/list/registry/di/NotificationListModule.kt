/*
 * Supplies the list-scope bindings. The router and the store factory are created here. The list
 * repository, filter repository and mass-action helper are read from NotificationDependency. The
 * two menu mappers are built on the themed context and feed NotificationOptionsRepository.
 * NotificationDependency and SbisThemedContext are not bound by the component factory, so
 * NotificationSingletonComponent has to expose them. Every provider carries NotificationListScope,
 * so each binding is created at most once per component instance.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper
import ru.gardetra.sbis.notification_ui.feature.list.registry.data.NotificationOptionsRepository
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.NotificationListRouter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Модуль, содержащий Dagger-зависимости для слоя работы со списком.
 */
@Module
internal class NotificationListModule {

    /**
     * Scoped, so every consumer within one NotificationListComponent shares a single router
     * instance, including the controller that attaches a navigator to it.
     */
    @NotificationListScope
    @Provides
    fun provideRouter(): NotificationListRouter = NotificationListRouter()

    /**
     * Called once per component instance, and later requests for StoreFactory reuse the cached
     * result.
     */
    @NotificationListScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * These three bindings create nothing. They read fields off NotificationDependency, so the
     * scope only caches the reference the dependency returns.
     */
    @NotificationListScope
    @Provides
    fun provideRepository(
        dependency: NotificationDependency
    ): NotificationListRepository = dependency.notificationRepository

    @NotificationListScope
    @Provides
    fun provideFilterRepository(
        dependency: NotificationDependency
    ): NotificationFilterRepository = dependency.filterRepository

    @NotificationListScope
    @Provides
    fun provideMassActionHelper(
        dependency: NotificationDependency
    ): NotificationMassActionHelper = dependency.massActionHelper

    /**
     * Both mappers receive the same themed context from the singleton graph.
     */
    @NotificationListScope
    @Provides
    fun provideReadOptionsMapper(
        themedContext: SbisThemedContext
    ): NotificationReadOptionMapper = NotificationReadOptionMapper(themedContext)

    @NotificationListScope
    @Provides
    fun provideFilterOptionsMapper(
        themedContext: SbisThemedContext
    ): NotificationFilterMapper = NotificationFilterMapper(themedContext)

    /**
     * Combines the list repository with both mappers provided above. Replacing either mapper
     * binding changes what this repository is built from.
     */
    @NotificationListScope
    @Provides
    fun provideFilterOptionsRepository(
        repository: NotificationListRepository,
        readOptionMapper: NotificationReadOptionMapper,
        filterOptionMapper: NotificationFilterMapper
    ): NotificationOptionsRepository = NotificationOptionsRepository(
        repository = repository,
        readOptionMapper = readOptionMapper,
        filterOptionMapper = filterOptionMapper
    )
}
