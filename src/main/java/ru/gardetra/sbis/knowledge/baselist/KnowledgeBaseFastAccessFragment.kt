/*
 * Shows a list of fast-access knowledge base pages for a mode read from the fragment arguments,
 * and can swap that list for a search list. onCreate builds a PairSectionManager from the
 * fast-access section and a lazily built search section. inflateViewHolder wires a search input to
 * that manager unless the mode is LAST, and initViews then attaches one of the two sections
 * depending on searchQuery. The toolbar title follows the mode, and the toolbar tracks list
 * scrolling except in LAST_AND_FAVORITED. The fragment must be created through newInstance,
 * because getMode throws when the mode argument is missing.
 */
package ru.gardetra.sbis.knowledge.baselist

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessSection
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchSection
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchViewHandlerDelegate
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseFastAccessFragmentBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.Crud3Fragment
import ru.gardetra.sbis.knowledge.util.crud3.Crud3FragmentViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.search.Crud3DefaultSearchInputBehavior
import ru.gardetra.sbis.knowledge.util.crud3.search.SearchInputViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.section.PairSectionManager
import ru.gardetra.sbis.knowledge.util.crud3.section.PairSectionSearchRequestCallback
import ru.gardetra.sbis.knowledge.util.crud3.view.setDefaultCrud3LayoutManager
import ru.gardetra.sbis.wiki.generated.FastAccessMode
import ru.gardetra.sbis.wiki.generated.SearchMode

/**
 * Фрагмент, отображающий страницы быстрого доступа (недавно просмотренные, избранные).
 **/
class KnowledgeBaseFastAccessFragment : Crud3Fragment<KnowledgeBaseFastAccessFragmentBinding>() {
    /**
     * Assigned in onCreate and read in inflateViewHolder, which passes it to the search callback,
     * so onCreate has to run before the view is inflated.
     */
    private lateinit var sectionManager: PairSectionManager<KnowledgeBaseFastAccessSection, KnowledgeBaseSearchSection>
    private val scrollHelper: ScrollHelper = KnowledgeSingletonComponent.getInstance().scrollHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list view is passed as lambdas rather than as a value, so it is looked up through
        // viewHolder only when a section needs it, after the view exists.
        sectionManager = PairSectionManager(
            KnowledgeBaseFastAccessSection(this, getMode(), scrollHelper) { viewHolder.listView },
            lazy(LazyThreadSafetyMode.NONE) {
                // searchQuery is captured once, at the moment the section is built. Through
                // getSearchMode, FAVORITED searches favourites only, and any other mode, such as
                // LAST, searches LAST_AND_FAVORITED.
                KnowledgeBaseSearchSection(
                    fragment = this,
                    entityUuid = null,
                    searchQuery = searchQuery,
                    searchMode = getSearchMode(getMode()),
                    scrollHelper = scrollHelper,
                    listView = { viewHolder.listView },
                    handler = KnowledgeBaseSearchViewHandlerDelegate { viewHolder.searchInputHolder }
                )
            },
            { viewHolder.listView },
        )
    }

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Crud3FragmentViewHolder<KnowledgeBaseFastAccessFragmentBinding> {
        val binding = KnowledgeBaseFastAccessFragmentBinding.inflate(inflater, container, false)

        return Crud3FragmentViewHolder(
            binding = binding,
            listView = binding.knowledgeBaseListView,
            scrollHelper = scrollHelper,
            searchInputHolder = if (getMode() != FastAccessMode.LAST) {
                // In any other mode, typing in the input goes to PairSectionSearchRequestCallback,
                // which holds the same sectionManager that initViews attaches sections to.
                binding.knowledgeSearchInput.run {
                    isVisible = true
                    SearchInputViewHolder(
                        behavior = Crud3DefaultSearchInputBehavior(this),
                        callback = PairSectionSearchRequestCallback(sectionManager)
                    )
                }
            } else {
                binding.knowledgeSearchInput.isVisible = false
                null
            }
        )
    }

    override fun initViews(holder: Crud3FragmentViewHolder<KnowledgeBaseFastAccessFragmentBinding>, savedInstanceState: Bundle?) {
        // A non-empty searchQuery here, for example one kept from an earlier query, opens the
        // search section instead of the fast-access list.
        if (searchQuery.isNotEmpty()) {
            sectionManager.attachSecondary()
        } else {
            sectionManager.attachPrimary()
        }

        holder.listView.setDefaultCrud3LayoutManager(
            scrollHelper = scrollHelper,
            columnCount = KnowledgeBaseLayoutConfig.getLayoutColumnCount(requireContext())
        )

        holder.binding.knowledgeSbisToolbar.apply {
            content = SbisTopNavigationContent.LargeTitle(
                title = PlatformSbisString.Value(getDisplayString(getMode()))
            )
            // backBtn is nullable, so the visibility is set only when the toolbar has one.
            backBtn?.isVisible = navigationEnabled
        }
    }


    override fun initViewListeners(holder: Crud3FragmentViewHolder<KnowledgeBaseFastAccessFragmentBinding>) {
        super.initViewListeners(holder)

        holder.binding.knowledgeSbisToolbar.apply {
            backBtn?.setOnClickListener { activity?.onBackPressed() }

            // In LAST_AND_FAVORITED mode the toolbar is not tied to the recycler's scrolling.
            if (getMode() != FastAccessMode.LAST_AND_FAVORITED) {
                attachScrollableView(holder.listView.recyclerView)
            }
        }
    }

    override fun releaseViewListeners(holder: Crud3FragmentViewHolder<KnowledgeBaseFastAccessFragmentBinding>) {
        super.releaseViewListeners(holder)
        // Detaches the scrollable view whether or not initViewListeners attached one for this
        // mode.
        holder.binding.knowledgeSbisToolbar.detachScrollableView()
    }

    override fun resetUiState() {
        super.resetUiState()
        viewHolder.binding.apply {
            val isFiltered = knowledgeSearchInput.value.isNotEmpty()
            // The app bar is re-expanded only while the search input holds text and the list
            // reports that it can scroll to the top.
            if (isFiltered && knowledgeBaseListView.canScrollToTop()) {
                knowledgeAppBar.setExpanded(true)
            }
        }
    }

    /**
     * Swipe-back follows the same flag that shows the toolbar back button.
     */
    override fun swipeBackEnabled(): Boolean = navigationEnabled

    private val navigationEnabled: Boolean
        get() = isNavigationEnabled()

    /**
     * LAST and FAVORITED get their own titles, and every other mode falls back to the general
     * fast-access title.
     */
    private fun getDisplayString(mode: FastAccessMode): String = when (mode) {
        FastAccessMode.LAST -> getString(ru.gardetra.sbis.knowledge.R.string.knowledge_base_fast_access_title_last)
        FastAccessMode.FAVORITED -> getString(ru.gardetra.sbis.knowledge.R.string.knowledge_base_fast_access_title_favourite)
        else -> getString(ru.gardetra.sbis.knowledge.R.string.knowledge_base_fast_access_title_fast_access)
    }

    /**
     * On API 33 and above the typed getSerializable is used; below that the untyped call is cast
     * with as?. In both branches !! throws when the key is absent or holds another type.
     */
    private fun getMode(): FastAccessMode = with(requireArguments()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(FAST_ACCESS_MODE, FastAccessMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(FAST_ACCESS_MODE) as? FastAccessMode
        }!!
    }

    private fun getSearchMode(mode: FastAccessMode): SearchMode = when (mode) {
        FastAccessMode.FAVORITED -> SearchMode.FAVORITED
        else -> SearchMode.LAST_AND_FAVORITED
    }
    companion object {

        private const val FAST_ACCESS_MODE = "fast_access_mode"

        /**
         * Создаёт новый инстанс фрагмента.
         *
         * @param mode             режим фрагмента
         * @param withNavigation   признак отображения кнопки "назад"
         * @return Новый инстанс фрагмента.
         */
        fun newInstance(mode: FastAccessMode, withNavigation: Boolean = true): KnowledgeBaseFastAccessFragment {
            val fragment = KnowledgeBaseFastAccessFragment()
            val bundle = Bundle().apply {
                putSerializable(FAST_ACCESS_MODE, mode)
                // The back-button flag goes into the same bundle as the mode, and
                // navigationEnabled reads it later through isNavigationEnabled.
                addNavigationArg(this@apply, withNavigation)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
