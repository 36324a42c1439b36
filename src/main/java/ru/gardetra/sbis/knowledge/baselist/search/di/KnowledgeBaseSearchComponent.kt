package ru.gardetra.sbis.knowledge.baselist.search.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchViewModel
import ru.gardetra.sbis.knowledge.baselist.search.data.ArticleSnippetConfig
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilter
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilterHolder
import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.stub.SearchStubFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.util.ViewModelComponent

/**
 * Dagger component for a Searchable knowledge base article list.
 */
@Component(
  modules = [KnowledgeBaseSearchModule::class],
  dependencies = [KnowledgeSingletonComponent::class]
)
/**
 * Scoped providers give one instance per component, so the filter holder, router and stub factory
 * exposed below are the same objects the view model uses.
 */
@KnowledgeBaseSearchScope
internal interface KnowledgeBaseSearchComponent :
  ViewModelComponent<KnowledgeBaseSearchViewModel> {

  val router: KnowledgeBaseSearchRouter
  /**
   * Setting the query through this holder also changes the filter the service wrapper builds for
   * later page loads, because both share this instance.
   */
  val filterHolder: KnowledgeBaseSearchFilterHolder
  /**
   * The view model receives this same instance, wrapped in a lazy.
   */
  val stubFactory: SearchStubFactory

  /**
   * Dagger-factory for a [KnowledgeBaseSearchComponent].
   */
  @Component.Factory
  interface Factory {
    /**
     * Create a component.
     *
     * @param viewModelStoreOwner the owner which provide a ViewModelStore for the ViewModel
     * lifecycle control
     * @param initialFilter the filter applied to an each page load for the screen
     * @param themedContext the Android Context with applied application theme
     * @param articleSnippetConfig the configuration of article snippets in the list
     * @param router an optional external router; when null, a default one is created
     * @param singletonComponent the knowledge-feature singleton component
     * @return a [KnowledgeBaseSearchComponent]
     */
    fun create(
      @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
      @BindsInstance initialFilter: KnowledgeBaseSearchFilter,
      @BindsInstance themedContext: SbisThemedContext,
      @BindsInstance articleSnippetConfig: ArticleSnippetConfig,
      @BindsInstance @KnowledgeBaseSearchRouterQualifier router: KnowledgeBaseSearchRouter?,
      singletonComponent: KnowledgeSingletonComponent
    ): KnowledgeBaseSearchComponent
  }
}
