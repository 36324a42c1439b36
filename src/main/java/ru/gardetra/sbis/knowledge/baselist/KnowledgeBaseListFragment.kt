/*
 * Builds a knowledge-base screen that switches one list view between a primary section, made of a
 * carousel plus a paged list, and a lazily created search section. onCreate builds the sections
 * and a PairSectionManager, inflateViewHolder wires the search input to that manager, and
 * initViews picks the attached section, the layout manager and the toolbar setup. Sections reach
 * the list only through lambdas, because the view holder does not exist yet when they are built.
 * The toolbar is bound to the list's RecyclerView in initViews and unbound in
 * releaseViewListeners.
 */
package ru.gardetra.sbis.knowledge.baselist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselSection
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListSection
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchSection
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchViewHandlerDelegate
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseListFragmentBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.Crud3Fragment
import ru.gardetra.sbis.knowledge.util.crud3.Crud3FragmentViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.search.Crud3DefaultSearchInputBehavior
import ru.gardetra.sbis.knowledge.util.crud3.search.SearchInputViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.section.MultiListSection
import ru.gardetra.sbis.knowledge.util.crud3.section.PairSectionManager
import ru.gardetra.sbis.knowledge.util.crud3.section.PairSectionSearchRequestCallback
import ru.gardetra.sbis.knowledge.util.crud3.view.setDefaultCrud3LayoutManager

/**
 * Фрагмент базы знаний с основным списком и с поиском по базе с базовыми настройками.
 */
class KnowledgeBaseListFragment : Crud3Fragment<KnowledgeBaseListFragmentBinding>() {

    /**
     * One helper instance is shared by the view holder, the layout manager, the main list section
     * and the search section.
     */
    private val scrollHelper: ScrollHelper = KnowledgeSingletonComponent.getInstance().scrollHelper
    /**
     * Assigned in onCreate; inflateViewHolder and initViews read it, so they throw if called
     * before onCreate has run.
     */
    private lateinit var sectionManager: PairSectionManager<MultiListSection<UniversalBindingItem>, KnowledgeBaseSearchSection>

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Crud3FragmentViewHolder<KnowledgeBaseListFragmentBinding> {
        val binding = KnowledgeBaseListFragmentBinding.inflate(inflater, container, false)
        return Crud3FragmentViewHolder(
            binding = binding,
            listView = binding.knowledgeBaseListView,
            scrollHelper = scrollHelper,
            searchInputHolder = SearchInputViewHolder(
                behavior = Crud3DefaultSearchInputBehavior(
                    searchInput = binding.knowledgeSearchInput
                ),
                callback = PairSectionSearchRequestCallback(sectionManager)
            )
        )
    }

    override fun initViews(holder: Crud3FragmentViewHolder<KnowledgeBaseListFragmentBinding>, savedInstanceState: Bundle?) {
        // При наличии поискового запроса сразу показываем поиск.
        if (searchQuery.isNotEmpty()) {
            sectionManager.attachSecondary()
        } else {
            sectionManager.attachPrimary()
        }

        val listView = holder.listView
        listView.setDefaultCrud3LayoutManager(
            scrollHelper = scrollHelper,
            columnCount = KnowledgeBaseLayoutConfig.getLayoutColumnCount(listView.context)
        )

        listView.recyclerView.enforceSingleScrollDirection()

        holder.binding.knowledgeSbisToolbar.apply {
            content = SbisTopNavigationContent.LargeTitle(
                    title = PlatformSbisString.Res(R.string.knowledge_base_list_toolbar_title),
                    navxId = NavxId.WIKI
                )
            // Lets the large-title toolbar react to scrolling of this RecyclerView; the binding is
            // undone in releaseViewListeners.
            attachScrollableView(holder.listView.recyclerView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each listView lambda reads viewHolder only when invoked, because no view holder exists
        // yet during onCreate.
        val carouselSection = KnowledgeBaseCarouselSection(
            fragment = this,
            listView = { viewHolder.listView }
        )
        val mainListSection = KnowledgeBaseListSection(
            fragment = this,
            scrollHelper = scrollHelper,
            listView = { viewHolder.listView },
            pageSize = KnowledgeBaseLayoutConfig.getLayoutPageSize(requireContext())
        )
        // The carousel and the main list are combined into one primary section, which the manager
        // shows when there is no search query.
        val mainSection = MultiListSection(carouselSection, mainListSection)
        // Built only on first access, with no thread synchronization, so it must be used from one
        // thread; searchQuery is captured at that moment.
        val searchSection = lazy(LazyThreadSafetyMode.NONE) {
            KnowledgeBaseSearchSection(
                fragment = this,
                searchQuery = searchQuery,
                scrollHelper = scrollHelper,
                listView = { viewHolder.listView },
                handler = KnowledgeBaseSearchViewHandlerDelegate(
                    behavior = { viewHolder.searchInputHolder }
                )
            )
        }
        sectionManager = PairSectionManager(
            primary = mainSection,
            secondary = searchSection,
            listView = { viewHolder.listView }
        )
    }

    override fun releaseViewListeners(holder: Crud3FragmentViewHolder<KnowledgeBaseListFragmentBinding>) {
        super.releaseViewListeners(holder)
        // Detaches the toolbar after the base listeners are released, pairing the attach done in
        // initViews.
        holder.binding.knowledgeSbisToolbar.detachScrollableView()
    }

    override fun resetUiState() {
        super.resetUiState()

        with(viewHolder.binding) {
            // При непустом поисковом запросе раскрываем тулбар
            if (knowledgeSearchInput.value.isNotEmpty() && knowledgeBaseListView.canScrollToTop()) {
                knowledgeAppBar.setExpanded(true)
            }
        }
    }

    companion object {

        /**
         * Получить новый экземпляр фрагмента.
         */
        fun newInstance() = KnowledgeBaseListFragment()
    }
}
