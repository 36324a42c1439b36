/*
 * Shows a searchable list of organisations that can be picked one at a time or several at once,
 * and reports the choice back to its host. Parameters and mode come from the arguments bundle
 * written by newInstance, and onCreate injects dependencies before any lazy member that needs them
 * is touched. onViewCreated then wires the parts in order: store states and labels, host actions,
 * the list view binding, and finally list component events. Clicks and selection changes become
 * store intents. Store labels become emitted results or preference writes, and state changes reset
 * the list filter and the search input chips.
 */
package ru.gardetra.sbis.our_organisations.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.view.FirstItemFactory
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.our_organisations.OurOrgPlugin
import ru.gardetra.sbis.our_organisations.OurOrgSingletonComponentProvider
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.host.OurOrgListAction
import ru.gardetra.sbis.our_organisations.list.adapter.OurOrgWholeCompanyElement
import ru.gardetra.sbis.our_organisations.list.contract.OurOrgListContract.OurOrgListResult
import ru.gardetra.sbis.our_organisations.list.crud.listComponentFrom
import ru.gardetra.sbis.our_organisations.list.data.OurOrgFilter
import ru.gardetra.sbis.our_organisations.list.data.OurOrgListMode
import ru.gardetra.sbis.our_organisations.list.data.OurOrgMapper
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore.Intent
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore.Label
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore.State
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStoreFactory
import ru.gardetra.sbis.our_organisations.list.store.OurOrgSharedPreference
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.ourorg.generated.OurorgViewModel
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionStatus
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Окно списка организаций с возможностью поиска, выбора и отображения всей компании.
 */
class OurOrgListFragment : ListComponentFragment<OurorgViewModel, OurorgFilter, PathModel<ParcelableTuple1<String>, HashMap<String, String>>, ParcelableTuple1<String>>() {

    /**
     * Set by injector(this) in onCreate; ourOrgSharedPreference, and through it the store, must
     * not be read before that.
     */
    @Inject
    lateinit var loginInterface: LoginInterface

    /**
     * Used only inside the lazy store builder, so the store may only be first read after injection
     * in onCreate.
     */
    @Inject
    lateinit var ourOrgListStoreFactory: OurOrgListStoreFactory

    /**
     * Read from the arguments under the key written by newInstance; the !! throws if the fragment
     * was created without those arguments.
     */
    private val ourOrgListMode: OurOrgListMode by lazy {
        requireArguments().getParcelableUniversally(
            SBIS_TOP_NAVIGATION_MODE,
            OurOrgListMode::class.java
        )!!
    }

    /**
     * Supplies host-level actions (finish or reset selection) that are collected in onViewCreated.
     */
    private val ourOrgListActionContract by lazy {
        OurOrgPlugin.ourOrgComponent.ourOrgListActionContract()
    }

    /**
     * Set on each multi-choice click after select(it), true when the item then reports
     * SelectionStatus.UNSET; the next selectedSizeChange uses it to choose SaveOrganisations over
     * UpdateSelectedOrganisations. It keeps the last click's value, so selection changes from
     * other sources see whatever that click left.
     */
    private var needSaveOrgAfterSelect: Boolean = false

    /**
     * CompositeDisposable.clear disposes its members but leaves the container usable, so a
     * recreated view can add new subscriptions.
     */
    private val clearedDisposables = CompositeDisposable()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ourOrgListView: OurOrgListView

    /**
     * The factory gets the management-account flag read from preferences once, when the store is
     * first built.
     */
    internal val store: OurOrgListStore by lazy {
        provideStore {
            ourOrgListStoreFactory.create(ourOrgSharedPreference.getIsManagementAccountEnabled())
        }
    }

    internal val ourOrgListComponent: ListComponentViewViewModel<
        ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
        OurorgFilter,
        OurorgViewModel,
        PathModel<ParcelableTuple1<String>, HashMap<String, String>>,
        ParcelableTuple1<String>,
    > by lazy {
        // The lambda is not run here; it is kept by the component and reads the store's current
        // search state each time it is called.
        listComponentFrom(
            initParams.isMultipleChoice,
            isHierarchical,
        ) { store.state.isSearchState() }
    }

    /**
     * Same contract as ourOrgListMode: it must be present in the arguments, otherwise !! throws.
     */
    internal val initParams: OurOrgParams by lazy {
        requireArguments().getParcelableUniversally(INIT_PARAMS, OurOrgParams::class.java)!!
    }

    internal val isHierarchical: Boolean by lazy {
        // Example: headsOnly=false with OrgIdentifierId holding an empty id gives true, and a
        // non-empty id gives false. headsOnly=true gives false whatever displayIds holds.
        !initParams.headsOnly && when (val displayIds = initParams.displayIds) {
            OrgIdentifier.OrgIdentifierEmpty -> true
            is OrgIdentifier.OrgIdentifierId -> displayIds.id.isEmpty()
            is OrgIdentifier.OrgIdentifierString -> displayIds.id.isEmpty()
        }
    }

    internal val ourOrgSharedPreference: OurOrgSharedPreference by lazy {
        // Needs both an attached context and the injected loginInterface.
        OurOrgSharedPreference(requireContext(), loginInterface)
    }

    /**
     * Starts true, then after every list data change takes the store's search flag; the
     * whole-company header element receives it.
     */
    internal val wholeCompanyVisibilityAction = MutableLiveData(true)

    /**
     * Returns the same lazy instance, so the base class and this fragment share one list
     * component.
     */
    override val viewModel: ListComponentViewViewModel<
        ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
        OurorgFilter,
        OurorgViewModel,
        PathModel<ParcelableTuple1<String>, HashMap<String, String>>,
        ParcelableTuple1<String>,
        > get() = ourOrgListComponent

    private fun initListComponent() {
        // LiveData.value may only be set on the main thread, hence observeOn. This subscription is
        // held until the view is destroyed.
        ourOrgListComponent.dataChangeMapped
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // LiveData value assignment requires the main thread, which observeOn above
                // guarantees.
                wholeCompanyVisibilityAction.value = store.state.isSearchState()
            }
            .storeIn(clearedDisposables)
        // Each change sends a copied Set of the current selection, so the store never holds the
        // component's live collection.
        ourOrgListComponent.selectedSizeChange.observe(viewLifecycleOwner) {
            if (needSaveOrgAfterSelect) {
                store.accept(Intent.SaveOrganisations(ourOrgListComponent.selected.selected.toSet()))
            } else {
                store.accept(Intent.UpdateSelectedOrganisations(ourOrgListComponent.selected.selected.toSet()))
            }
        }
        // Only the "SELECT_ITEM_KEY" action toggles selection; any other action string is ignored.
        ourOrgListComponent.onCutomAction
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { ( item, action) ->
                if (action == "SELECT_ITEM_KEY") {
                    ourOrgListComponent.select(item)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        ourOrgListComponent.onItemClickFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Single choice finishes at once with the clicked organisation; multiple choice
                // only toggles the item.
                if (!initParams.isMultipleChoice) {
                    val orgId = it.origin?.id
                    if (orgId != null) {
                        store.accept(Intent.SaveOrganisations(setOf(ParcelableTuple1(orgId))))
                    } else {
                        // If origin or its id is null, nothing is sent to the store and only this
                        // error is logged.
                        Timber.e("У организации не оказалось id")
                    }
                } else {
                    ourOrgListComponent.select(it)
                    needSaveOrgAfterSelect = it.isSelected == SelectionStatus.UNSET
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initListView() {
        val wholeCompanyTitle = initParams.customWholeCompanyHeaderTitle
            ?: PlatformSbisString.Res(R.string.our_org_all_company_header_title)
        ourOrgListView.listComponentView.bindViewModel(
            ourOrgListComponent,
            if (initParams.needWholeCompanyHeader) {
                object : FirstItemFactory<OurOrgWholeCompanyElement> {
                    override fun create(): ItemWithSection<OurOrgWholeCompanyElement> {
                        return ItemWithSection(
                            Options(),
                            OurOrgWholeCompanyElement(
                                wholeCompanyTitle,
                                isHierarchical,
                                wholeCompanyVisibilityAction
                            ) {
                                // In multiple choice, selection is cleared in both the list
                                // component and the store; in single choice, the screen finishes
                                // with an empty list.
                                if (initParams.isMultipleChoice) {
                                    ourOrgListComponent.resetSelection()
                                    store.accept(Intent.ResetSelection)
                                } else {
                                    emitResult(
                                        OurOrgListResult.FinishSelectedOrganizations(
                                            emptyList()
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
            } else null
        )
        // The store is handed to the navigation so its controls can send intents directly.
        ourOrgListView.configureTopNavigation(initParams, ourOrgListMode, store)
        ourOrgListView.sbisTopNavigation.setBackClickListener {
            safeBackPressed()
        }
    }

    private fun initStore() {
        // States are rendered only while the view is at least STARTED; collection stops
        // automatically below that.
        store.states.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { renderer.render(it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        store.labels.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { label ->
                when (label) {
                    is Label.OpenFilter -> {
                        openFilter(label.anchor, label.withEliminated)
                    }
                    is Label.SaveOrganisations -> {
                        // A final result: the host receives it as the finished selection.
                        emitResult(OurOrgListResult.FinishSelectedOrganizations(label.organisations))
                    }
                    is Label.UpdateSelectedOrganisations -> {
                        // An intermediate result that reports the current selection without
                        // finishing.
                        emitResult(OurOrgListResult.SelectedOrganizations(label.organisations))
                    }
                    is Label.SaveIsManagementAccountEnabled -> {
                        ourOrgSharedPreference.saveIsManagementAccountEnabled(label.isEnabled)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Binders run in the order they were added: first the list filter, then the search input
     * chips.
     */
    private val renderer: ViewRenderer<State> =
        OurOrgListStateDiff().apply {
            binders.add(object : ViewRenderer<State> {

                override fun render(model: State) {
                    val newValue = model.filter
                    val oldValueCopy = oldValue
                    oldValue = newValue
                    // The first render always passes because oldValue starts null; after that only
                    // a changed filter does.
                    if (oldValueCopy == null || newValue != oldValueCopy) {
                        // Checks the store's current state, not the rendered model. While
                        // isInitFilter is true the reset is skipped but oldValue is still updated,
                        // so that same filter will not trigger a reset later unless it changes.
                        if (!store.state.isInitFilter) {
                            ourOrgListComponent.reset(
                                Reset.Filter(OurOrgMapper.toControllerFilter(newValue))
                            )
                        }
                    }
                }

                private var oldValue: OurOrgFilter? = null
            })

            binders.add(object : ViewRenderer<State> {

                override fun render(model: State) {
                    val newValue = model.selectedFilter
                    val oldValueCopy = oldValue
                    oldValue = newValue
                    // While selectedFilter stays null, oldValueCopy is null on every render, so
                    // the filters are rewritten to an empty list each time.
                    if (oldValueCopy == null || newValue != oldValueCopy) {
                        // If searchInput is null, nothing is assigned.
                        ourOrgListView.sbisTopNavigation.searchInput?.filters =
                            listOfNotNull(newValue?.getString(requireContext()))
                    }
                }

                private var oldValue: SbisString? = null
            })
        }

    /**
     * Builds a two-entry single-choice checkbox menu. shownAllOrganization=true checks "all" and
     * unchecks "active"; false does the opposite.
     */
    private fun openFilter(anchor: View, shownAllOrganization: Boolean) {
        SbisMenu(
            items = listOf(
                SbisMenuItem(
                    title = getString(R.string.our_org_filter_state_active),
                    settings = MenuItemSettings(
                        selectionState = if (shownAllOrganization) {
                            ItemSelectionState.UNCHECKED
                        } else {
                            ItemSelectionState.CHECKED
                        }
                    )
                ) {
                    store.accept(Intent.OnShowActiveOrganisation)
                },
                SbisMenuItem(
                    title = getString(R.string.our_org_filter_state_all),
                    settings = MenuItemSettings(
                        selectionState = if (shownAllOrganization) {
                            ItemSelectionState.CHECKED
                        } else {
                            ItemSelectionState.UNCHECKED
                        }
                    )
                ) {
                    store.accept(Intent.OnShowAllOrganisation)
                }
            ),
            selectionType = MenuSelectionType.Single(MenuSelectionStyle.CHECKBOX)
        ).showMenuWithScreenAlignment(
            childFragmentManager,
            anchor,
            HorizontalAlignment.RIGHT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument is true only on a fresh creation, not on restoration from saved
        // state.
        OurOrgSingletonComponentProvider.get().ourOrgListComponent().create(
            initParams,
            this,
            savedInstanceState == null
        ).injector(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view is the one kept in ourOrgListView for later configuration.
        ourOrgListView = OurOrgListView(requireContext())
        return ourOrgListView
    }

    override fun onDestroyView() {
        // Disposes the data-change subscription made in initListComponent for this view.
        clearedDisposables.clear()
        // Subscriptions are cleared before the base class tears down the view.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Store subscriptions start before the list view is bound and before list events are
        // collected.
        initStore()
        ourOrgListActionContract.actions
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { action ->
                when (action) {
                    OurOrgListAction.FinishSelection -> {
                        // Sends a copy of the current selection as a final save.
                        store.accept(Intent.SaveOrganisations(ourOrgListComponent.selected.selected.toSet()))
                    }
                    OurOrgListAction.ResetSelection -> {
                        // Unlike the header's reset, this clears only the list component and sends
                        // no ResetSelection intent to the store.
                        ourOrgListComponent.resetSelection()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The list view is bound before list component events are subscribed.
        initListView()
        initListComponent()
    }

    companion object {

        /**
         * Argument key for OurOrgParams, read by initParams.
         */
        private const val INIT_PARAMS = "INIT_PARAMS"
        /**
         * Argument key for OurOrgListMode, read by ourOrgListMode.
         */
        private const val SBIS_TOP_NAVIGATION_MODE = "SBIS_TOP_NAVIGATION_MODE"

        fun newInstance(
            requestKey: String,
            params: OurOrgParams,
            mode: OurOrgListMode
        ): OurOrgListFragment =
            OurOrgListFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the literal key "REQUEST_KEY" next to the two parcelables.
                    putString("REQUEST_KEY", requestKey)
                    putParcelable(INIT_PARAMS, params)
                    putParcelable(SBIS_TOP_NAVIGATION_MODE, mode)
                }
            }

        /**
         * Извлекает из результата окна [OurOrgListFragment] результаты. Сами данные для результата классифицированы в
         * [OurOrgListResult].
         */
        fun extractResult(data: Bundle): OurOrgListResult =
            data.getParcelableUniversally("RESULT_KEY", OurOrgListResult::class.java)!!
    }
}
