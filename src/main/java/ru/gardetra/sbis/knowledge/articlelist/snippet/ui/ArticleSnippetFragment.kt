/*
 * Shows search snippets of articles for one knowledge base, taking the base uuid, mode and query
 * filter from the ArticleListTransferModel that newInstance stores in the arguments. onCreate
 * picks the scroll helper first. inflateViewHolder then wires the host's search input to the
 * search section, and initViews builds the adapter and the KnowledgeBaseSearchSection that
 * supplies the list's only section. The parent fragment or activity, as ArticleHierarchyHolder,
 * provides the search input and the keyboard height, and it receives the FAB and toolbar requests.
 */
package ru.gardetra.sbis.knowledge.articlelist.snippet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import kotlin.LazyThreadSafetyMode.NONE

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHierarchyHolder
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHostChildFragment
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterInfo
import ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate.ToolbarButtonState
import ru.gardetra.sbis.knowledge.articlelist.snippet.ui.router.ArticleSnippetRouter
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchSection
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchViewHandlerDelegate
import ru.gardetra.sbis.knowledge.baselist.search.data.ArticleSnippetConfig
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleSnippetFragmentBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.Crud3Fragment
import ru.gardetra.sbis.knowledge.util.crud3.Crud3FragmentViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.search.Crud3DefaultSearchInputBehavior
import ru.gardetra.sbis.knowledge.util.crud3.search.SearchInputViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3LayoutManager
import ru.gardetra.sbis.socnet_common.util.SocnetScrollHelperFactory
import ru.gardetra.sbis.wiki.generated.SearchMode

/**
 * Фрагмент отображения списка сниппетов статей.
 * @see Crud3Fragment
 * @see ArticleHostChildFragment
 */
internal class ArticleSnippetFragment : Crud3Fragment<KnowledgeArticleSnippetFragmentBinding>(),
    ArticleHostChildFragment {

    private lateinit var adapter: MultiSectionAdapter<UniversalBindingItem>

    private lateinit var scrollHelper: ScrollHelper

    private lateinit var searchSection: KnowledgeBaseSearchSection

    /**
     * The value is read from the arguments on first access, without synchronisation. The `!!`
     * throws if the arguments lack a model under ARTICLE_TRANSFER_MODEL_KEY, which newInstance
     * puts there.
     */
    private val transferModel: ArticleListTransferModel by lazy(NONE) {
        requireArguments().getParcelableUniversally(ARTICLE_TRANSFER_MODEL_KEY, ArticleListTransferModel::class.java)!!
    }

    override fun inflateViewHolder(
        inflater: LayoutInflater, container: ViewGroup?
    ): Crud3FragmentViewHolder<KnowledgeArticleSnippetFragmentBinding> {
        val binding = KnowledgeArticleSnippetFragmentBinding.inflate(inflater, container, false)
        val listView = binding.knowledgeArticleSnippetListView

        val searchInputView = getHierarchyHolder().provideSearchInput()
        val searchInputBehavior = Crud3DefaultSearchInputBehavior(searchInputView)
        // The callback reads searchSection only when a query arrives. A query delivered before
        // initViews assigns it would hit an uninitialised lateinit property.
        val searchInputViewHolder = SearchInputViewHolder(searchInputBehavior) { query ->
            searchSection.setSearchQuery(query)
        }
        // scrollHelper is read here, so onCreate must already have assigned it.
        return Crud3FragmentViewHolder(binding, listView, scrollHelper, searchInputViewHolder)
    }

    override fun initViews(
        holder: Crud3FragmentViewHolder<KnowledgeArticleSnippetFragmentBinding>,
        savedState: Bundle?
    ) {
        adapter = MultiSectionAdapter()
        val listView = holder.listView
        listView.layoutManager = Crud3LayoutManager(requireContext(), scrollHelper)
        listView.recyclerView.enforceSingleScrollDirection()
        listView.setAdapter(adapter)

        // The local copy shadows the inherited searchQuery property and is the one passed to the
        // section's constructor.
        val searchQuery = searchQuery
        // Example: a filter of UNREAD yields KNOWLEDGE_BASE_FAST_ACCESS. Every other filter value
        // yields ALL.
        val searchMode = if (transferModel.queryFilter == ArticleListQueryFilter.UNREAD)
            SearchMode.KNOWLEDGE_BASE_FAST_ACCESS else SearchMode.ALL

        searchSection = KnowledgeBaseSearchSection(
            this,
            transferModel.baseUuid,
            searchQuery,
            searchMode,
            scrollHelper,
            { viewHolder.listView },
            KnowledgeBaseSearchViewHandlerDelegate { viewHolder.searchInputHolder },
            ArticleSnippetConfig(isVisibilityBaseName = false),
            ArticleSnippetRouter()
        )
        searchSection.attachToView()
        // this.searchQuery is read again here, after attachToView, instead of reusing the local
        // copy.
        searchSection.setSearchQuery(this.searchQuery)
        adapter.setSections(listOf(searchSection))

        // This happens only on a fresh creation. If the holder already reports a keyboard height,
        // for example 300, it is applied at once. A height of 0 skips it.
        if (savedState == null) {
            val keyboardHeight = getHierarchyHolder().keyboardHeight
            if (keyboardHeight > 0) onKeyboardOpenMeasure(keyboardHeight)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ACTIVITY mode gets its own helper built from the context. Every other mode shares the
        // singleton component's helper.
        scrollHelper = if (transferModel.mode != ArticleListMode.ACTIVITY) {
            KnowledgeSingletonComponent.getInstance().scrollHelper
        } else {
            SocnetScrollHelperFactory.create(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with attachToView in initViews, so the section is detached each time the view
        // is destroyed.
        searchSection.detachFromView()
    }

    override fun onFilterLoaded(info: ArticleFilterInfo) {
        // The query is re-applied only when the loaded filter reports a change.
        if (info.changed) {
            searchSection.setSearchQuery(searchQuery)
        }
    }

    override fun onScrollToTopClick() {
        resetUiState()
    }

    override fun requestFABVisibility() {
        // The FAB stays hidden for this screen. The request goes through dispatchOn with this
        // fragment.
        getHierarchyHolder().dispatchOn(this) {
            setFabVisibility(false)
        }
    }

    override fun requestToolbarButtonState() {
        getHierarchyHolder().dispatchOn(this) {
            setToolbarButtonState(ToolbarButtonState.Invisible)
        }
    }

    /**
     * The parent fragment is checked first, then the activity. If neither implements
     * ArticleHierarchyHolder, error throws IllegalStateException.
     */
    private fun getHierarchyHolder(): ArticleHierarchyHolder =
        (parentFragment as? ArticleHierarchyHolder)
            ?: (activity as? ArticleHierarchyHolder)
            ?: error("Parent fragment or activity should implement ${ArticleHierarchyHolder::class.java.canonicalName}.")

    companion object {

        // newInstance and the transferModel getter both use this key, so the model written there
        // is the one read back.
        private const val ARTICLE_TRANSFER_MODEL_KEY = "ARTICLE_TRANSFER_MODEL_KEY"

        /**
         * Создаёт экземпляр фрагмента отображения сниппетов базы знаний.
         *
         * @param model Необходимые параметры для работы фрагмента.
         */
        @JvmStatic
        fun newInstance(model: ArticleListTransferModel): ArticleSnippetFragment =
            ArticleSnippetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARTICLE_TRANSFER_MODEL_KEY, model)
                }
            }
    }
}
