/*
 * Shows a searchable, hierarchical list of milestones for picking, inside a host fragment found
 * two parents up, which supplies the launch args, the initial selection and a shared store. A tap
 * reaches the list view model as a custom action. The fragment records which area of the item was
 * tapped and then selects that item. When the selection size changes, Single mode applies at once.
 * Multi mode refreshes the apply views and may auto-apply. Subclasses supply the apply handler,
 * the header and apply view updates, and the footer behavior.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.milestones.generated.MilestonesCollectionFilter
import ru.gardetra.sbis.mobile.milestones.generated.MilestonesModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.feature.MilestonesFeature
import ru.gardetra.sbis.tasks.milestones.selection.list.MilestonesSelectionItemMapper
import ru.gardetra.sbis.tasks.milestones.selection.list.MilestonesStubFactory
import ru.gardetra.sbis.tasks.milestones.selection.view.MilestonesSelectionContentFolderFragmentView
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import timber.log.Timber

abstract class MilestonesSelectionContentFolderFragment :
    ListComponentFragment<
        MilestonesModel,
        MilestonesCollectionFilter,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>>(),
    FragmentBackPress {

    /**
     * Receives the current selection from the footer button, from a tap in Single mode, or from an
     * auto-apply in Multi mode.
     */
    abstract fun onApplyClick(result: Set<UUID>)
    abstract fun updateHeaderTitleViews(newFolderTitle: String?)
    abstract fun updateApplyViews(currentSelection: Set<UUID>, initialSelection: Set<UUID>)
    abstract val footerBehavior: SbisTopNavigationFooterBehavior

    /**
     * Последнее событие выбора пользователем элемента, полученное через `onCutomAction`.
     *
     * `true` - пользователь тапнул по основной области элемента.
     *
     * `false` - пользователь тапнул по дополнительной области элемента.
     *
     * `null` - в данный момент такого события пользователем не было.
     */
    private var lastIsTryToApplyClick: Boolean? = null

    internal var rootView: MilestonesSelectionContentFolderFragmentView? = null
    /**
     * These three getters look up the host on every read. The cast throws ClassCastException if
     * the grandparent is not a MilestonesSelectionHostFragment.
     */
    private val args get() = (requireActualParentFragment() as MilestonesSelectionHostFragment).args
    private val initialSelection get() = (requireActualParentFragment() as MilestonesSelectionHostFragment).initialSelection

    val privateStore: MilestonesSelectionStore
        get() = (requireActualParentFragment() as MilestonesSelectionHostFragment).privateStore

    val listViewModel: ListComponentViewViewModel<
        ItemWithSection<Item<Any, RecyclerView.ViewHolder>>,
        MilestonesCollectionFilter,
        MilestonesModel,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>> by lazy {
        // Built lazily on first access with a fixed key, so the mapper and the stub factory are
        // also created only when first needed.
        createListComponentViewViewModel(
            this,
            lazy { MilestonesSelectionItemMapper() },
            lazy { MilestonesStubFactory() },
            key = "MilestonesSelectionFolderContent"
        )
    }
    /**
     * Rebuilt on every read by unwrapping field0 from each selected tuple into a new set. Two
     * tuples with the same UUID collapse into one entry.
     */
    val currentSelection: HashSet<UUID> get()  =
        listViewModel.selected.selected.fold(HashSet<UUID>()) { acc, value -> acc.apply { add(value.field0) } }

    override val viewModel get() = listViewModel

    /**
     * Keeps the created view in rootView so onViewCreated and subclasses can reach its child
     * views.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        MilestonesSelectionContentFolderFragmentView(inflater.context).also {
            rootView = it
            return it
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Cleared before super, so rootView stays null until the next onCreateView.
        rootView = null
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView?.run {
            topNavigationView.showBackButton = true
            topNavigationView.setBackClickListener { onBackPressed() }
            addOtherViewToTopNavigationView(footerBehavior) { onApplyClick(currentSelection) }

            // The header shows the title of the last path element, or null when the path is empty.
            listViewModel.onPath.observe(viewLifecycleOwner) { filterPath ->
                updateHeaderTitleViews(filterPath.lastOrNull()?.title)
            }
            // Acts only after a recorded tap. The flag is cleared first, so selection changes
            // without a tap are ignored.
            listViewModel.selectedSizeChange.observe(viewLifecycleOwner) {
                lastIsTryToApplyClick?.let {
                    lastIsTryToApplyClick = null
                    when(args) {
                        is MilestonesFeature.SelectionFragmentArgs.Single -> onApplyClick(currentSelection)
                        is MilestonesFeature.SelectionFragmentArgs.Milti -> updateApplyVisibility(isTryToApplyClick = it)
                    }
                }
            }
            // Each action is a pair: first is the item to select and second is the area key. An
            // unknown key clears the flag and skips the selection.
            listViewModel.onCutomAction.onEach {
                when(it.second){
                    "MAIN_AREA_CLICK" -> {
                        lastIsTryToApplyClick = true
                    }
                    "ADDITIONAL_AREA_CLICK" -> {
                        lastIsTryToApplyClick = false
                    }
                    else -> {
                        lastIsTryToApplyClick = null
                        Timber.w("Unsupported custom action key for milestones selection")
                        return@onEach
                    }
                }
                // Selection comes after the flag is set so that the selectedSizeChange observer
                // can read which area was tapped.
                listViewModel.select(it.first)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            listView.bindViewModel(listViewModel)
            topNavigationView.attachScrollableView(listView.list)

            // Every text change rebuilds the filter from the store and resets the list with it.
            searchAndFiltersView.addTextChangedCallback {
                listViewModel.reset(privateStore.createFilter(it.toString()))
            }
            // Only the search action is handled; any other action is ignored.
            searchAndFiltersView.editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAndFiltersView.hideKeyboard()
                    listViewModel.reset(privateStore.createFilter(searchAndFiltersView.value.toString()))
                }
            }
        }
    }

    /**
     * requireParentFragment throws IllegalStateException if either parent is missing.
     */
    fun requireActualParentFragment(): Fragment {
        return requireParentFragment().requireParentFragment()
    }

    /**
     * Обновление глобальной кнопки подтверждения и автоматическое подтверждение (при [isTryToApplyClick])
     */
    fun updateApplyVisibility(isTryToApplyClick: Boolean) {
        // Example: the first call reads the flag as true and clears it, so a main-area tap (true,
        // true) applies at once. A later main-area tap reads false and only refreshes the apply
        // views. An additional-area tap never applies, but it still clears the flag.
        val currentSelection = currentSelection
        updateApplyViews(currentSelection, initialSelection)
        val autoApply = privateStore.initialSelectionIsNotChanged.also {
            privateStore.initialSelectionIsNotChanged = false
        }
        if (isTryToApplyClick && autoApply) {
            onApplyClick(currentSelection)
        }
    }

}
