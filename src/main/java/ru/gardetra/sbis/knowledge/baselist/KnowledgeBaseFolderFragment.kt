/*
 * Shows the contents of one knowledge-base folder, identified by a UUID that newInstance stores in
 * the fragment arguments. onCreate injects a Dagger component built for that UUID, then builds a
 * PairSectionManager whose primary section lists the folder and whose secondary search section is
 * created lazily on first access. inflateViewHolder wires the search input to that manager, so
 * onCreate must run first. initViews attaches the search section when a search query is present,
 * otherwise the list section. The view model's folder name drives the toolbar title, and
 * swipe-back dismissal is reported to the parent fragment or activity.
 */
package ru.gardetra.sbis.knowledge.baselist

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.knowledge.baselist.folder.KnowledgeBaseFolderViewModel
import ru.gardetra.sbis.knowledge.baselist.folder.di.DaggerKnowledgeBaseFolderComponent
import ru.gardetra.sbis.knowledge.baselist.folder.di.KnowledgeBaseFolderComponent
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListSection
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchSection
import ru.gardetra.sbis.knowledge.baselist.search.KnowledgeBaseSearchViewHandlerDelegate
import ru.gardetra.sbis.knowledge.databinding.KnowledgeBaseFolderFragmentBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.SwipeBackHost
import ru.gardetra.sbis.knowledge.util.crud3.Crud3Fragment
import ru.gardetra.sbis.knowledge.util.crud3.Crud3FragmentViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.search.Crud3DefaultSearchInputBehavior
import ru.gardetra.sbis.knowledge.util.crud3.search.SearchInputViewHolder
import ru.gardetra.sbis.knowledge.util.crud3.section.PairSectionManager
import ru.gardetra.sbis.knowledge.util.crud3.section.PairSectionSearchRequestCallback
import ru.gardetra.sbis.knowledge.util.crud3.view.setDefaultCrud3LayoutManager
import ru.gardetra.sbis.socnet_common.util.daggerComponent

/** @SelfDocumented */
class KnowledgeBaseFolderFragment : Crud3Fragment<KnowledgeBaseFolderFragmentBinding>() {

    /**
     * One helper from the singleton component is shared by the view holder, the layout manager and
     * both sections.
     */
    private val scrollHelper: ScrollHelper = KnowledgeSingletonComponent.getInstance().scrollHelper
    /**
     * The factory reads folderUuid, so the arguments must already hold the UUID the first time
     * component is accessed.
     */
    private val component: KnowledgeBaseFolderComponent by daggerComponent {
        DaggerKnowledgeBaseFolderComponent.factory().create(
            folderUuid,
            KnowledgeSingletonComponent.getInstance()
        )
    }

    /**
     * Filled by component.inject in onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var viewModel: KnowledgeBaseFolderViewModel

    /**
     * Assigned in onCreate and captured by the search callback in inflateViewHolder, so inflating
     * before onCreate would throw UninitializedPropertyAccessException.
     */
    private lateinit var sectionManager: PairSectionManager<KnowledgeBaseListSection, KnowledgeBaseSearchSection>

    /**
     * Not cached: every access reads and checks the arguments again.
     */
    private val folderUuid: UUID
        get() {
            val args = requireArguments()
            val uuid = when {
                // API 33 and later use the typed overload, while older versions use the untyped
                // getter and turn a non-UUID value into null.
                Build.VERSION.SDK_INT >= 33 -> args.getSerializable(FOLDER_UUID_KEY, UUID::class.java)
                else -> args.getSerializable(FOLDER_UUID_KEY).takeIf { it is UUID }
            }
            // A missing key or a value of another type leaves uuid null, and !! then throws
            // NullPointerException.
            return uuid!! as UUID
        }

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Crud3FragmentViewHolder<KnowledgeBaseFolderFragmentBinding> {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        val binding = KnowledgeBaseFolderFragmentBinding.inflate(inflater, container, false)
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

    override fun initViewListeners(holder: Crud3FragmentViewHolder<KnowledgeBaseFolderFragmentBinding>) {
        super.initViewListeners(holder)
        // backBtn is nullable, so no listener is set when the toolbar has no back button, and a
        // press is forwarded to the activity.
        holder.binding.knowledgeSbisToolbar.backBtn?.setOnClickListener {
            activity?.onBackPressed()
        }
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // each new name replaces the toolbar content with a large title.
        subscribeOnViewModel(holder)
    }

    private fun subscribeOnViewModel(holder: Crud3FragmentViewHolder<KnowledgeBaseFolderFragmentBinding>) {
        viewModel.folderName.observe(viewLifecycleOwner) { title ->
            holder.binding.knowledgeSbisToolbar.content = SbisTopNavigationContent.LargeTitle(
                    title = PlatformSbisString.Value(title)
                )
        }
    }

    override fun initViews(
        holder: Crud3FragmentViewHolder<KnowledgeBaseFolderFragmentBinding>,
        savedInstanceState: Bundle?
    ) {
        // A non-empty searchQuery shows search results in place of the folder list.
        if (searchQuery.isNotEmpty()) {
            sectionManager.attachSecondary()
        } else {
            sectionManager.attachPrimary()
        }
        // Two columns are used on tablets or in landscape and one otherwise, and the same config
        // picks GRID or SMALL page size in onCreate.
        holder.listView.setDefaultCrud3LayoutManager(
            scrollHelper = scrollHelper,
            columnCount = KnowledgeBaseLayoutConfig.getLayoutColumnCount(requireContext())
        )
        holder.binding.knowledgeSbisToolbar.backBtn?.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the sections and observers below depend on the injected
        // viewModel.
        component.inject(this)

        // The listView lambdas delay reading viewHolder, which does not exist yet during onCreate.
        sectionManager = PairSectionManager(
            primary = KnowledgeBaseListSection(
                fragment = this,
                folderUuid = folderUuid,
                scrollHelper = scrollHelper,
                listView = { viewHolder.listView },
                pageSize = KnowledgeBaseLayoutConfig.getLayoutPageSize(requireContext())
            ),
            secondary = lazy(LazyThreadSafetyMode.NONE) {
                // searchQuery is captured when the lazy value is first read, not when the manager
                // is built.
                KnowledgeBaseSearchSection(
                    fragment = this,
                    entityUuid = folderUuid,
                    searchQuery = searchQuery,
                    scrollHelper = scrollHelper,
                    listView = { viewHolder.listView },
                    handler = KnowledgeBaseSearchViewHandlerDelegate { viewHolder.searchInputHolder }
                )
            },
            listView = { viewHolder.listView }
        )
    }

    override fun onViewGoneBySwipe() {
        super.onViewGoneBySwipe()
        // A parent fragment is preferred over the activity, and if neither implements
        // SwipeBackHost nobody is notified.
        val swipeBackHost = (parentFragment as? SwipeBackHost) ?: (activity as? SwipeBackHost)
        swipeBackHost?.onChildViewGoneBySwipe()
    }

    override fun resetUiState() {
        super.resetUiState()
        val binding = viewHolder.binding

        // The app bar is expanded only when the search input holds text and the list can scroll to
        // top.
        if (binding.knowledgeSearchInput.value.isNotEmpty() && binding.knowledgeBaseListView.canScrollToTop()) {
            binding.knowledgeAppBar.setExpanded(true)
        }
    }

    override fun swipeBackEnabled(): Boolean = true

    companion object {
        private const val FOLDER_UUID_KEY = "folder_uuid"

        /**
         * This is how the UUID required by the folderUuid getter gets into the arguments.
         */
        fun newInstance(folderUuid: UUID): KnowledgeBaseFolderFragment = KnowledgeBaseFolderFragment().apply {
            arguments = Bundle().apply {
                putSerializable(FOLDER_UUID_KEY, folderUuid)
            }
        }
    }

}
