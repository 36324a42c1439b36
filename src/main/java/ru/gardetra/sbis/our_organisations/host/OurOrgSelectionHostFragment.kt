/*
 * Hosts the hierarchical list of our organisations in a dialog and routes its results by list
 * mode. Params and mode come from the arguments set by newInstance and are read lazily. onCreate
 * makes each HierarchyListFragment attached to the child manager report to onListResult, and
 * onViewCreated adds that list once under a fixed tag. Selection changes in progress reach the
 * filter catalog only in FILTER mode. Depending on mode, a finished selection goes to the filter
 * catalog or is emitted as a fragment result. finishSelection and resetSelection do not call the
 * list; they emit actions through the list action contract.
 */
package ru.gardetra.sbis.our_organisations.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.our_organisations.DEFAULT_REQUEST_KEY
import ru.gardetra.sbis.our_organisations.OurOrgPlugin
import ru.gardetra.sbis.our_organisations.OurOrgSingletonComponentProvider
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.our_organisations.common.contract.register
import ru.gardetra.sbis.our_organisations.feature.OurOrgFilterSelectionItem
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentResult
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.list.contract.OurOrgListContract
import ru.gardetra.sbis.our_organisations.list.contract.OurOrgListContract.OurOrgListResult
import ru.gardetra.sbis.our_organisations.list.data.OurOrgListMode
import ru.gardetra.sbis.our_organisations.list.store.OurOrgSharedPreference
import ru.gardetra.sbis.our_organisations.list.view.REQUEST_KEY
import ru.gardetra.sbis.our_organisations.list.view.RESULT_KEY
import ru.gardetra.sbis.our_organisations.list.view.emitResult
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Окно выбора "Наших организаций": хост иерархического списка в режиме [OurOrgListMode].
 * Завершённый выбор списка передаёт вызывающему по ключу запроса, а в режиме фильтра - каталогу фильтров.
 */
class OurOrgSelectionHostFragment : DialogFragment(), FragmentBackPress, SbisFilterCatalogDataManager {

    /**
     * Set by the injector call in onCreate; used only in onViewCreated to read the
     * management-accounting flag.
     */
    @Inject
    lateinit var loginInterface: LoginInterface

    /**
     * Both lazy reads end with !!, so a fragment not created through newInstance fails on first
     * access.
     */
    private val params: OurOrgParams by lazy {
        requireArguments().getParcelableUniversally(ARG_PARAMS, OurOrgParams::class.java)!!
    }

    private val mode: OurOrgListMode by lazy {
        requireArguments().getParcelableUniversally(ARG_MODE, OurOrgListMode::class.java)!!
    }

    private val ourOrgListActionContract by lazy {
        OurOrgPlugin.ourOrgComponent.ourOrgListActionContract()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the attach listener both come before super.onCreate, which restores child
        // fragments. A listener added later would miss a restored list that has already attached.
        OurOrgSingletonComponentProvider.get().injector(this)
        // The list's results arrive in the child manager of the hierarchy fragment that holds it;
        // the listener is set whenever that fragment is attached, also after a restore.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is HierarchyListFragment<*, *, *, *, *>) {
                // Built from the same LIST_REQUEST_KEY as the factory given to the list provider,
                // so results the list sends under that key reach onListResult.
                OurOrgListContract(LIST_REQUEST_KEY).register(fragment, ::onListResult)
            }
        }
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created in a later callback. STYLE_NO_FRAME drops
        // the default frame.
        setStyle(STYLE_NO_FRAME, R.style.OurOrgSelectDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MaxHeightFragmentContainer(inflater.context).apply {
            // The child transaction in onViewCreated targets this id, so the list goes into this
            // container.
            id = R.id.our_org_body
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the list; adding it again would stack a duplicate.
        if (childFragmentManager.findFragmentByTag(TAG_HIERARCHY_LIST_FRAGMENT) == null) {
            val isManagementAccountingEnabled =
                OurOrgSharedPreference(requireContext(), loginInterface).getIsManagementAccountEnabled()
            childFragmentManager.beginTransaction()
                .add(
                    R.id.our_org_body,
                    HierarchyListFragment.newInstance(
                        OurOrgListFragmentProvider(
                            OurOrgListContract(LIST_REQUEST_KEY).factory,
                            params,
                            mode,
                            isManagementAccountingEnabled
                        ),
                        null
                    ),
                    TAG_HIERARCHY_LIST_FRAGMENT
                )
                .commit()
        }
    }

    /**
     * Returns true only when the list exists, implements FragmentBackPress and consumes the back
     * press; otherwise it returns false.
     */
    override fun onBackPressed(): Boolean =
        (childFragmentManager.findFragmentByTag(TAG_HIERARCHY_LIST_FRAGMENT) as? FragmentBackPress)
            ?.onBackPressed() == true

    override fun finishSelection() {
        sendAction(OurOrgListAction.FinishSelection)
    }

    override fun resetSelection() {
        sendAction(OurOrgListAction.ResetSelection)
    }

    private fun sendAction(action: OurOrgListAction) {
        // emit runs in lifecycleScope, so an emit still suspended when the fragment is destroyed
        // is cancelled.
        lifecycleScope.launch { ourOrgListActionContract.actions.emit(action) }
    }

    private fun onListResult(result: OurOrgListResult) {
        when (result) {
            is OurOrgListResult.SelectedOrganizations ->
                // Only the filter follows the selection while it is being made.
                if (mode == OurOrgListMode.FILTER) {
                    // Example: picking two organisations in FILTER mode dispatches two filter
                    // items, each shown by the organisation's name and carrying its id, guid and
                    // name.
                    dispatchChangedSelectionResult(result.organisations.map(::toFilterItem))
                }
            is OurOrgListResult.FinishSelectedOrganizations -> finish(result.organisations)
        }
    }

    private fun finish(organisations: List<Organisation>) {
        when (mode) {
            OurOrgListMode.FILTER -> dispatchFinishedSelectionResult(organisations.map(::toFilterItem))
            // The panel content lies inside the movable container, whose manager the caller listens to.
            OurOrgListMode.PANEL -> {
                emitResult(OurOrgListFragmentResult.SelectedOrganizations(organisations))
                (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
            }
            // FILTER_DIALOG is grouped with DIALOG: it emits a fragment result and closes this
            // fragment instead of going through the filter catalog.
            OurOrgListMode.DIALOG, OurOrgListMode.FILTER_DIALOG -> {
                emitResult(OurOrgListFragmentResult.SelectedOrganizations(organisations), isParentFragment = false)
                // dismissAllowingStateLoss does not throw when it is called after the state has
                // been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun toFilterItem(organisation: Organisation): SbisFilterSelectorItem<OurOrgFilterSelectionItem> =
        SbisFilterSelectorItem(
            SbisFilterStringProvider.Value(organisation.name),
            value = OurOrgFilterSelectionItem(organisation.id, organisation.guid, organisation.name)
        )

    companion object {

        private const val ARG_PARAMS = "OUR_ORG_PARAMS"
        private const val ARG_MODE = "OUR_ORG_LIST_MODE"
        private const val LIST_REQUEST_KEY = "OUR_ORG_SELECTION_LIST_REQUEST_KEY"
        private const val TAG_HIERARCHY_LIST_FRAGMENT = "OUR_ORG_HIERARCHY_LIST_FRAGMENT"

        /**
         * Создать окно выбора с параметрами [params] в режиме [mode]; результат придёт по ключу [requestKey].
         */
        fun newInstance(
            params: OurOrgParams,
            mode: OurOrgListMode,
            requestKey: String = DEFAULT_REQUEST_KEY
        ): OurOrgSelectionHostFragment =
            OurOrgSelectionHostFragment().apply {
                // The caller's request key is stored beside params and mode under REQUEST_KEY, a
                // key taken from the list view package.
                arguments = bundleOf(ARG_PARAMS to params, ARG_MODE to mode, REQUEST_KEY to requestKey)
            }

        /**
         * Извлечь результат окна выбора из [data].
         */
        fun extractResult(data: Bundle): OurOrgListFragmentResult =
            data.getParcelableUniversally(RESULT_KEY, OurOrgListFragmentResult::class.java)!!
    }
}
