/*
 * Builds the table screen's Dagger component once per fragment view-model store and keeps it
 * there. It then injects the router, view model and scroll helper into itself and creates the
 * adapter from the view model. Because the component lives in the fragment's store, a new holder
 * for the same store reuses it and the objects it already scoped.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableComponent
import ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableScrollHelper
import ru.gardetra.sbis.knowledge.articlelist.table.di.DaggerArticleTableComponent
import ru.gardetra.sbis.knowledge.articlelist.table.ui.adapter.ArticleTableAdapter
import ru.gardetra.sbis.knowledge.articlelist.table.ui.router.ArticleTableRouter
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.socnet_common.util.ComponentHolder
import ru.gardetra.sbis.socnet_common.util.toAutoClearedViewModelStoreOwner

/**
 * Потребитель зависимостей экрана "Таблицы".
 *
 * @property fragment - фрагмент экрана "Таблицы"
 */
class ArticleTableDependencyHolder(
    val fragment: Fragment,
    val model: ArticleTableTransferModel
) : ViewModelStoreOwner {

    @Inject
    lateinit var router: ArticleTableRouter

    @Inject
    lateinit var viewModel: ArticleTableViewModel

    @Inject
    @ArticleTableScrollHelper
    lateinit var scrollHelper: ScrollHelper

    /**
     * On first access the factory runs only if no ComponentHolder is stored under the component
     * interface's canonical name. It builds the component, puts component.viewModel into the same
     * store under its class, and wraps the component in a ComponentHolder. Later holders get the
     * stored one.
     */
    private val component: ArticleTableComponent by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val component = DaggerArticleTableComponent.factory().create(
                    model,
                    fragment.toAutoClearedViewModelStoreOwner(),
                    SbisThemedContextFactory.createFrom(fragment),
                    KnowledgeSingletonComponent.getInstance()
                )
                val componentViewModel = component.viewModel
                // Кладём вьюмодель компонента в то же хранилище
                ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                    // Returns the already built instance unchanged, so the store keeps that exact
                    // object rather than creating a new one.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = componentViewModel as T
                }).get(componentViewModel.javaClass)
                return ComponentHolder(component) as T
            }
        }).get(ArticleTableComponent::class.java.canonicalName!!, ComponentHolder::class.java).component as ArticleTableComponent
    }

    val adapter: ArticleTableAdapter

    init {
        // Injection must precede the adapter: reading the lateinit viewModel before inject throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        adapter = ArticleTableAdapter(viewModel)
    }

    override val viewModelStore: ViewModelStore get() = fragment.viewModelStore
}
