/*
 * Hosts an article list whose content comes from list and table sections owned by
 * ArticleListSectionManager, driven by an ArticleListMainStore. onCreate builds the store from the
 * transfer model in the arguments, then the adapter and section manager, so it must run before
 * initViews. initViews binds mapped store states to ArticleListMainViewImpl and routes store
 * labels to handleLabel. Outside calls for search, filters and scroll-to-top go to both sections,
 * while FAB and toolbar events become store intents.
 */
package ru.gardetra.sbis.knowledge.articlelist.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentFragment
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.ArticleStickyHeaderInfoHolder
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHierarchyHolder
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterInfo
import ru.gardetra.sbis.knowledge.articlelist.main.store.ArticleListMainStore
import ru.gardetra.sbis.knowledge.articlelist.main.store.ArticleListMainStoreFactory
import ru.gardetra.sbis.knowledge.articlelist.main.ui.ArticleListMainView
import ru.gardetra.sbis.knowledge.articlelist.main.ui.ArticleListMainViewImpl
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleListFragmentBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.Crud3Fragment
import ru.gardetra.sbis.knowledge.util.crud3.Crud3FragmentViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.search.Crud3DefaultSearchInputBehavior
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderInfoProvider
import ru.gardetra.sbis.socnet_common.util.subscribe

/**
 * Основной фрагмент списка статей.
 *
 * @property stickyHeaderInfoProvider Провайдер информации о закреплённом заголовке для отображения
 */
class ArticleListMainFragment : Crud3Fragment<KnowledgeArticleListFragmentBinding>(),
    ArticleListContentFragment,
    ArticleListContent {

    /**
     * Set in onCreate; reading these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MultiSectionAdapter<UniversalBindingItem>
    private lateinit var sectionManager: ArticleListSectionManager
    private lateinit var store: ArticleListMainStore

    /**
     * Asks the current content on each call, so it returns null while no content is attached or
     * that content has no provider.
     */
    override val stickyHeaderInfoProvider = object : StickyHeaderInfoProvider<ArticleStickyHeaderInfoHolder> {
        override fun getStickyHeaderInfo(position: Int): ArticleStickyHeaderInfoHolder? {
            return getContent()?.stickyHeaderInfoProvider?.getStickyHeaderInfo(position)
        }
    }

    /**
     * Геттер для родительского фрагмента или активити, реализующего [ArticleHierarchyHolder].
     * Предоставляет доступ к элементам внешней иерархии фрагментов.
     */
    private val hierarchyHolder = {
        parentFragment as? ArticleHierarchyHolder ?: activity as? ArticleHierarchyHolder
        ?: error("Parent fragment or activity should implement ${ArticleHierarchyHolder::class.java.canonicalName}.")
    }

    /**
     * Возвращает фрагмент контента, добавленный в основное дерево на текущий момент.
     *
     * @return фрагмент контента
     */
    private fun getContent() = sectionManager.getContent()

    /**
     * Toolbar and folder labels go to the hierarchy holder through dispatchOn(this). FAB labels go
     * to the current content and are dropped when getContent() returns null.
     */
    private fun handleLabel(label: ArticleListMainStore.Label) {
        when (label) {
            is ArticleListMainStore.Label.ShowToolbarButtonState -> {
                hierarchyHolder().dispatchOn(this) { setToolbarButtonState(label.state) }
            }
            is ArticleListMainStore.Label.CloseFolder -> {
                hierarchyHolder().dispatchOn(this) { closeFolders(null) }
            }
            ArticleListMainStore.Label.ResetUiState -> {
                resetUiState()
            }
            ArticleListMainStore.Label.UpdateFABVisibility -> {
                getContent()?.requestFABVisibility()
            }
            ArticleListMainStore.Label.DelegateFABClickToContent -> {
                getContent()?.onFABClick()
            }
        }
    }

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Crud3FragmentViewHolder<KnowledgeArticleListFragmentBinding> {
        // attachToParent is false because the fragment returns the root view itself rather than
        // adding it to the container.
        val binding = KnowledgeArticleListFragmentBinding.inflate(inflater, container, false)
        // The article list view passed here is what the section manager later reads through its
        // viewHolder.listView lambda.
        return Crud3FragmentViewHolder(binding, binding.knowledgeArticleListView)
    }

    override fun initViews(
        holder: Crud3FragmentViewHolder<KnowledgeArticleListFragmentBinding>,
        savedInstanceState: Bundle?
    ) {
        val impl = ArticleListMainViewImpl(holder.binding, adapter, sectionManager, stickyHeaderInfoProvider)
        // Main.immediate applies states and labels without re-posting when emitted on the main
        // thread.
        bind(Dispatchers.Main.immediate) {
            store.states.map { it.toModel() } bindTo impl
            store.labels bindTo { handleLabel(it) }
        }.let { binder ->
            binder.start()
            // The binder stops when the view lifecycle is destroyed, so a destroyed view impl no
            // longer gets states and the next initViews call binds a new one.
            viewLifecycleOwner.lifecycle.subscribe {
                onDestroy { binder.stop() }
            }
        }
        // Only on first creation: if the holder already reports a keyboard height such as 300,
        // onKeyboardOpenMeasure(300) is applied at once; a restored instance skips this.
        if (savedInstanceState == null) {
            hierarchyHolder().keyboardHeight.let { keyboardHeight ->
                if (keyboardHeight > 0) onKeyboardOpenMeasure(keyboardHeight)
            }
        }
    }

    /**
     * Both sections are invalidated before the store gets the intent, each with the same optional
     * content type.
     */
    override fun invalidateSearchQuery(contentType: ArticleListContentType?) {
        sectionManager.listSection.invalidateSearchQuery(contentType)
        sectionManager.tableSection.invalidateSearchQuery(contentType)
        store.accept(ArticleListMainStore.Intent.InvalidateSearchQuery(contentType))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws when no arguments are set, and the !! throws when the key is
        // absent; newInstance stores the model under that key.
        store = provideStore(this) {
            ArticleListMainStoreFactory(
                storeFactory = AndroidStoreFactory.default(),
                service = KnowledgeSingletonComponent.getInstance().wikiService,
            ).create(
                it,
                requireArguments().getParcelableUniversally(
                    ARTICLE_TRANSFER_MODEL_KEY,
                    ArticleListTransferModel::class.java
                )!!
            )
        }
        adapter = MultiSectionAdapter()
        // The transfer model is read once from the store state here. listView and
        // searchInputBehavior are lambdas, so the view holder and search input are resolved only
        // when the manager calls them, after the view exists.
        sectionManager = ArticleListSectionManager(
            fragment = this,
            transferModel = store.state.transferModel,
            listView = { viewHolder.listView },
            searchInputBehavior = { Crud3DefaultSearchInputBehavior(hierarchyHolder().provideSearchInput()) },
            hierarchyHolder = hierarchyHolder,
        )
    }

    /**
     * Becomes a store intent; a DelegateFABClickToContent label emitted by the store reaches the
     * current content through handleLabel.
     */
    override fun onFABClick() {
        store.accept(ArticleListMainStore.Intent.HandleFABClick)
    }

    /**
     * Filter info is passed to both sections, whichever is currently shown.
     */
    override fun onFilterLoaded(filterInfo: ArticleFilterInfo) {
        sectionManager.listSection.onFilterLoaded(filterInfo)
        sectionManager.tableSection.onFilterLoaded(filterInfo)
    }

    /**
     * Both sections get the scroll request, so whichever one is shown reacts.
     */
    override fun onScrollToTopClick() {
        sectionManager.listSection.onScrollToTopClick()
        sectionManager.tableSection.onScrollToTopClick()
    }

    override fun onToolbarButtonClick() {
        store.accept(ArticleListMainStore.Intent.HandleToolbarButtonClick)
    }

    override fun requestFABVisibility() {
        store.accept(ArticleListMainStore.Intent.RequestFABVisibility)
    }

    override fun requestToolbarButtonState() {
        store.accept(ArticleListMainStore.Intent.LoadToolbarButtonState)
    }

    /**
     * contentType stays null until contentTypeLoaded is true, so a transfer model with a content
     * type but contentTypeLoaded false still yields a model with a null type.
     */
    private fun ArticleListMainStore.State.toModel() = ArticleListMainView.Model(
        contentType = transferModel.contentType?.takeIf { contentTypeLoaded },
    )

    companion object {
        private const val ARTICLE_TRANSFER_MODEL_KEY = "ARTICLE_TRANSFER_MODEL_KEY"

        /**
         * Возвращает созданный экземпляр фрагмента.
         */
        @JvmStatic
        fun newInstance(model: ArticleListTransferModel): ArticleListMainFragment = ArticleListMainFragment()
            .also {
                // The key must match the one read in onCreate, or creation fails there.
                it.arguments = Bundle().apply { putParcelable(ARTICLE_TRANSFER_MODEL_KEY, model) }
            }
    }
}
