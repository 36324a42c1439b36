/*
 * Supplies the table screen's router, scroll helper, list reader, item mapper and view model, all
 * scoped to the component. The reader and mapper are handed over as Kotlin Lazy values, so the
 * component view model can defer building them. The transfer model bound in the component factory
 * selects the base, the folder and the scroll behavior.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud3.createComponentViewModel
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.table.data.ArticleTableMapper
import ru.gardetra.sbis.knowledge.articlelist.table.data.ArticleTableServiceWrapper
import ru.gardetra.sbis.knowledge.articlelist.table.data.ArticleTableServiceWrapperImpl
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableTransferModel
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableViewModel
import ru.gardetra.sbis.knowledge.articlelist.table.ui.router.ArticleTableRouter
import ru.gardetra.sbis.knowledge.articlelist.table.ui.router.ArticleTableRouterImpl
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper
import ru.gardetra.sbis.knowledge.util.crud3.stub.Crud3StubFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.socnet_common.util.SocnetScrollHelperFactory
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewCollectionProvider
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel

@Module
class ArticleTableModule {

    /** Reader for table view. */
    @Provides
    @ArticleTableScope
    fun provideServiceWrapper(model: ArticleTableTransferModel): Lazy<ArticleTableServiceWrapper> = lazy(LazyThreadSafetyMode.NONE) {
        // A null folderUuid passes null as the folder, so the reader is built with the base id
        // only.
        ArticleTableServiceWrapperImpl(
            DependencyProvider.create { ArticlesTableViewCollectionProvider.instance() },
            model.baseUuid,
            model.folderUuid?.uuid
        )
    }

    /**
     * NONE mode skips locking, so the first read of this Lazy should happen on one thread; scoping
     * keeps the same Lazy for the component's lifetime.
     */
    @Provides
    @ArticleTableScope
    fun provideMapper(): Lazy<Crud3ItemMapper<ArticlesTableViewViewModel>> = lazy(LazyThreadSafetyMode.NONE) {
        ArticleTableMapper()
    }

    @Provides
    @ArticleTableScope
    fun provideRouter(
        containerIdProvider: SocnetFragmentContainerIdProvider,
        model: ArticleTableTransferModel,
        feature: KnowledgeFeature
    ): ArticleTableRouter {
        return ArticleTableRouterImpl(containerIdProvider, model, feature)
    }

    /**
     * The qualifier keeps this binding apart from the unqualified ScrollHelper it receives;
     * without it the method would need its own result as input.
     */
    @ArticleTableScope
    @Provides
    @ArticleTableScrollHelper
    fun provideScrollHelper(
        context: SbisThemedContext,
        globalScrollHelper: ScrollHelper,
        model: ArticleTableTransferModel
    ): ScrollHelper {
        // Для режима ACTIVITY создаём отдельный скролхелпер, для остальных возвращаем глобальный.
        return if (model.mode == ArticleListMode.ACTIVITY) {
            // ACTIVITY mode gets a new helper built from the screen's themed context, so this
            // screen does not use the global instance.
            SocnetScrollHelperFactory.create(context)
        } else {
            globalScrollHelper
        }
    }

    /**
     * The owner here is the auto-cleared one the holder passes to the factory. The component view
     * model is created in its store under the key "ArticleTable" and receives the reader and
     * mapper not yet evaluated.
     */
    @Provides
    @ArticleTableScope
    fun provideViewModel(
        router: ArticleTableRouter,
        viewModelStoreOwner: ViewModelStoreOwner,
        serviceWrapper: Lazy<ArticleTableServiceWrapper>,
        mapper: Lazy<Crud3ItemMapper<ArticlesTableViewViewModel>>
    ): ArticleTableViewModel {
        return ArticleTableViewModel(
            router,
            viewModelStoreOwner.createComponentViewModel(
                serviceWrapper = serviceWrapper,
                mapper = mapper,
                stubFactory = lazy { Crud3StubFactory() },
                key = "ArticleTable"
            ))
    }
}
