/*
 * Provides the list component's bindings, which all lead into provideViewModel. Converters made
 * from the themed context feed the item mapper. The carousel mode and folder UUID feed the service
 * wrapper and the stub factory. The view model owner and page size go into the shared crud3 view
 * model part, which is then wrapped together with the router. The mapper, service wrapper and stub
 * factory are wrapped in kotlin Lazy with LazyThreadSafetyMode.NONE, so each is built on first
 * read without synchronization.
 */
package ru.gardetra.sbis.knowledge.baselist.list.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListViewModel
import ru.gardetra.sbis.knowledge.baselist.list.data.KnowledgeBaseListMapper
import ru.gardetra.sbis.knowledge.baselist.list.data.KnowledgeBaseListServiceWrapper
import ru.gardetra.sbis.knowledge.baselist.list.data.KnowledgeBaseListServiceWrapperImpl
import ru.gardetra.sbis.knowledge.baselist.folder.KnowledgeBaseFolderStubFactory
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListStubFactory
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouterImpl
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.knowledge.util.crud3.Crud3PageSize
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyCollectionProvider
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyViewModel

/**
 * Даггер модуль для списка "База знаний".
 */
@Module
internal class KnowledgeBaseListModule {

    /**
     * The converters are resolved as soon as this provider runs, because they are parameters; only
     * building the mapper is deferred until the Lazy is read.
     */
    @Provides
    @KnowledgeBaseListScope
    fun provideMapper(
        context: SbisThemedContext,
        simpleRichTextConverter: RichTextConverter,
        widgetConverter: WidgetConverter
    ): Lazy<Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>> = lazy(LazyThreadSafetyMode.NONE) {
        KnowledgeBaseListMapper(context, simpleRichTextConverter, widgetConverter)
    }

    @Provides
    @KnowledgeBaseListScope
    fun provideRouter(
        containerIdProvider: SocnetFragmentContainerIdProvider,
        dependency: KnowledgeDependency,
        feature: KnowledgeFeature
    ): KnowledgeBaseListRouter {
        // The review feature is read from the dependency once, when the router is first provided
        // for this scope.
        val reviewFeature = dependency.reviewFeature
        return KnowledgeBaseListRouterImpl(containerIdProvider, reviewFeature, feature)
    }

    /**
     * folderUuid is passed to the wrapper unchanged and may be null.
     */
    @Provides
    @KnowledgeBaseListScope
    fun provideServiceWrapper(
        mode: CarouselOfFavoritedMode,
        @Named(FOLDER_UUID_ARG) folderUuid: UUID?,
    ): Lazy<KnowledgeBaseListServiceWrapper> = lazy(LazyThreadSafetyMode.NONE) {
        // The hierarchy collection provider is passed as a lambda wrapped by DependencyProvider,
        // not as an instance obtained here.
        KnowledgeBaseListServiceWrapperImpl(
            DependencyProvider.create { KnowledgeBaseHierarchyCollectionProvider.instance() },
            mode,
            folderUuid,
        )
    }

    /**
     * Scoped, so the mapper gets a single JSON rich text converter per component.
     */
    @Provides
    @KnowledgeBaseListScope
    fun provideSimpleRichTextConverter(context: SbisThemedContext): RichTextConverter =
        JsonRichTextConverter(context)

    @Provides
    @KnowledgeBaseListScope
    fun provideStubFactory(@Named(FOLDER_UUID_ARG) folderUuid: UUID?): Lazy<StubFactory> =
        lazy(LazyThreadSafetyMode.NONE) {
            // The branch runs once, on first read: a non-null folder UUID yields
            // KnowledgeBaseFolderStubFactory, and null yields KnowledgeBaseListStubFactory.
            if (folderUuid != null) {
                KnowledgeBaseFolderStubFactory()
            } else {
                KnowledgeBaseListStubFactory()
            }
        }

    @Provides
    @KnowledgeBaseListScope
    fun provideViewModel(
        router: KnowledgeBaseListRouter,
        owner: ViewModelStoreOwner,
        serviceWrapper: Lazy<KnowledgeBaseListServiceWrapper>,
        mapper: Lazy<Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>>,
        stubFactory: Lazy<StubFactory>,
        pageSize: Crud3PageSize
    ): KnowledgeBaseListViewModel {
        // The Lazy holders are passed through unread, so building the wrapper, mapper and stub
        // factory is left to the shared part. The window and view post sizes come from pageSize,
        // along with the tag "KnowledgeBaseList".
        val sharedPart = owner.createComponentViewModel(
            serviceWrapper,
            mapper,
            stubFactory,
            pageSize.windowSize,
            pageSize.viewPostSize,
            "KnowledgeBaseList"
        )
        // Scoped, so every request within one component returns this same view model.
        return KnowledgeBaseListViewModel(router, sharedPart)
    }

    /**
     * The widget converter uses a configuration built from the same themed context that the mapper
     * receives.
     */
    @Provides
    @KnowledgeBaseListScope
    fun provideWidgetFrameConverter(
        context: SbisThemedContext
    ): WidgetConverter = WidgetConverter.jsonFrame(
        WidgetConfiguration.create(context)
    )

    companion object {

        // The component factory and the providers here both reference this constant, so the
        // qualifier on both sides stays identical.
        const val FOLDER_UUID_ARG = "folder_uuid"
    }
}
