/*
 * Wires the knowledge host screen: the presenter reads the mode through a command that pairs the
 * state repository with the mapper, follows changes through the mode observer, and navigates
 * through the router. The repository and the observer share one controller provider, while the
 * repository and the router both take the component's configuration content. Every binding is
 * scoped to KnowledgeHostScope, so each component instance creates it at most once.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseRegistryConfiguration
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeBaseModeObserver
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostStateMapper
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostStateMapperImpl
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostVM
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeStateRepository
import ru.gardetra.sbis.knowledge.knowledgehost.ui.KnowledgeHostContract
import ru.gardetra.sbis.knowledge.knowledgehost.ui.KnowledgeHostPresenter
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeHostRouter
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeHostRouterImpl
import ru.gardetra.sbis.knowledge.util.permission.PermissionProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseModeResult
import ru.gardetra.sbis.wiki.generated.WikiService

@Module
internal class KnowledgeHostModule {

    @KnowledgeHostScope
    @Provides
    fun provideBaseController(wikiService: DependencyProvider<WikiService>): DependencyProvider<KnowledgeBaseController> =
        DependencyProvider.create { wikiService.get().getKnowledgeBaseController() }

    @KnowledgeHostScope
    @Provides
    fun provideEventManagerServiceSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    @KnowledgeHostScope
    @Provides
    fun provideKnowledgeModeObserver(controller: DependencyProvider<KnowledgeBaseController>) =
        KnowledgeBaseModeObserver(controller)

    @KnowledgeHostScope
    @Provides
    fun provideMapper(): KnowledgeHostStateMapper = KnowledgeHostStateMapperImpl()

    @KnowledgeHostScope
    @Provides
    fun providePresenter(
        command: ReadObservableCommand<KnowledgeHostVM>,
        subscriptionManager: SubscriptionManager,
        observer: KnowledgeBaseModeObserver,
        router: KnowledgeHostRouter,
        permissionProvider: PermissionProvider
    ): KnowledgeHostContract.Presenter {
        // Arguments are positional and must follow the KnowledgeHostPresenter constructor:
        // command, subscription manager, observer, router, permission provider.
        return KnowledgeHostPresenter(command, subscriptionManager, observer, router, permissionProvider)
    }

    @KnowledgeHostScope
    @Provides
    fun provideReadCommand(
        repository: CRUDRepository<KnowledgeBaseModeResult>,
        mapper: KnowledgeHostStateMapper
    ): ReadObservableCommand<KnowledgeHostVM> = ReadCommand(repository, mapper)

    @KnowledgeHostScope
    @Provides
    fun provideRepository(
        controller: DependencyProvider<KnowledgeBaseController>,
        configuration: KnowledgeBaseRegistryConfiguration
    ): CRUDRepository<KnowledgeBaseModeResult> {
        // Only the content part of the configuration is passed; the repository turns it into an
        // application type once.
        return KnowledgeStateRepository(controller, configuration.content)
    }

    @KnowledgeHostScope
    @Provides
    fun provideRouter(
        containerIdProvider: SocnetFragmentContainerIdProvider,
        configuration: KnowledgeBaseRegistryConfiguration,
        feature: KnowledgeFeature,
    ): KnowledgeHostRouter {
        // The router gets the same configuration content as the repository, so navigation and mode
        // reads refer to one content.
        return KnowledgeHostRouterImpl(containerIdProvider, configuration.content, feature)
    }

    @KnowledgeHostScope
    @Provides
    fun provideSubscriptionManager(serviceSubscriber: EventManagerServiceSubscriber): SubscriptionManager {
        return SubscriptionManager(serviceSubscriber)
    }
}
