/*
 * Hosts regulation selection inside a filter catalog: it builds a store from the config in its
 * arguments, creates a host container, and adds a hierarchy list child once the store's
 * auto-select status shows that no automatic choice is pending. Store labels go to the filter's
 * SelectionResultDispatcher as title changes, selection changes and finished items. A Result label
 * goes to a RegulationSelectionComponentImpl found by key in the ViewModel stores of the parent
 * fragments or the activity. The store is created in onCreate, before onViewCreated starts
 * observing it, and the filter callbacks cope with a store that is not yet initialized.
 */
package ru.gardetra.sbis.edo.regulation.impl.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.args.string
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelection
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelectionResult
import ru.gardetra.sbis.edo.regulation.impl.R
import ru.gardetra.sbis.edo.regulation.impl.RegulationSelectionComponentImpl
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStoreFactory
import ru.gardetra.sbis.edo.regulation.impl.store.toFilterItem
import ru.gardetra.sbis.edo.regulation.impl.view.ConstrainedHeightFrameLayout
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

/**
 * Внутренний фрагмент, реализующий выбор регламентов.
 *
 * Содержит [ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment] с
 * [RegulationListComponentProvider]. Автоматически добавляет HierarchyListFragment
 * когда автовыбор завершён (или не нужен).
 */
internal class RegulationSelectionFragment : Fragment(), SbisFilterCatalogDataManager, FragmentBackPress {

    /**
     * Assigned in onCreate; resetSelection and finishSelection check isInitialized because the
     * filter may call them before that.
     */
    private lateinit var store: RegulationSelectionStore

    /**
     * Read with a non-null spec, so a missing argument fails on first access rather than at
     * construction; the lazy uses no locking.
     */
    private val componentKey: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getKeySpec(componentKeyKeySpec)
    }
    /**
     * Shared by the store factory, onCreateView, the hierarchy list provider and finishSelection,
     * all reading the same argument value.
     */
    private val config: RegulationSelectionConfig by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getKeySpec(RegulationSelectionFragment.configKeySpec)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so every later lifecycle callback sees an initialized
        // store.
        store = provideStore<RegulationSelectionStore> { RegulationSelectionStoreFactory(config).create() }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // In a movable panel the root wraps its content height inside
        // ConstrainedHeightFrameLayout; otherwise a plain FrameLayout fills the parent.
        return if (config.ui.inMovablePanel) {
            ConstrainedHeightFrameLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        } else {
            FrameLayout(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }.apply {
            // Both variants get the same id because addHierarchyListFragmentIfReady adds the child
            // into this container by that id.
            id = R.id.edoregls_selection_host_container
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only reports a missing component; the lookup is repeated when a Result arrives, and
        // absence is then logged.
        checkComponentExists()
        observeAutoSelectStatus(store)
        observeStoreLabels(store)
    }

    private fun checkComponentExists() {
        val component = findComponent()
        if (component == null) {
            safeThrow(IllegalStateException("No RegulationsSelectionComponentImpl found for key $componentKey"))
        }
    }

    private fun observeAutoSelectStatus(store: RegulationSelectionStore) {
        // Collected only while the view is at least STARTED, and every emitted state is passed on,
        // so the add below must tolerate repeated calls.
        store.states
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                addHierarchyListFragmentIfReady(state.autoSelectStatus)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Добавляет HierarchyListFragment, когда автовыбор не активен:
     * [RegulationSelectionStore.AutoSelectStatus.NOT_APPLICABLE]
     * или [RegulationSelectionStore.AutoSelectStatus.RESOLVED_NO_MATCH] (автовыбор завершён без совпадений).
     */
    private fun addHierarchyListFragmentIfReady(status: RegulationSelectionStore.AutoSelectStatus) {
        // Any other status leaves the container empty, so auto-selection can finish without the
        // list ever appearing.
        val shouldAdd = status == RegulationSelectionStore.AutoSelectStatus.NOT_APPLICABLE ||
            status == RegulationSelectionStore.AutoSelectStatus.RESOLVED_NO_MATCH
        if (!shouldAdd) return
        // Repeated state emissions, or a child restored by the fragment manager after recreation,
        // would otherwise add a second list.
        if (childFragmentManager.findFragmentByTag(RegulationSelectionFragment.TAG_HIERARCHY) != null) return

        // commitNow runs the transaction synchronously, so the tag lookup for the next state
        // emission already finds the child.
        childFragmentManager.beginTransaction().add(
            R.id.edoregls_selection_host_container,
            HierarchyListFragment.newInstance(
                RegulationListComponentProvider(config),
                null
            ),
            RegulationSelectionFragment.TAG_HIERARCHY
        ).commitNow()
    }

    private fun observeStoreLabels(store: RegulationSelectionStore) {
        store.labels
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { label ->
                when (label) {
                    is RegulationSelectionStore.Label.DispatchTitle -> {
                        // Lets the filter panel show a title that the store computed.
                        SbisFilterCatalogProvider.SelectionResultDispatcher
                            .dispatchChangedTitle(this, label.title)
                    }

                    is RegulationSelectionStore.Label.DispatchSelected -> {
                        // Forwards the in-progress selection so the filter can track changes
                        // before the selection is finished.
                        SbisFilterCatalogProvider.SelectionResultDispatcher
                            .dispatchChangedSelectionResult(this, label.selected)
                    }

                    is RegulationSelectionStore.Label.ResetSelection -> {}

                    is RegulationSelectionStore.Label.Result -> {
                        // Looked up on each result rather than cached, so the current parent chain
                        // is searched.
                        val component = findComponent()
                        if (component != null) {
                            component.emitResult(label.result)
                        } else {
                            Timber.e("RegulationSelectionFragment: no component for key $componentKey, lost: $label")
                        }
                        // Runs even when no component was found, so the filter still receives the
                        // finished items.
                        dispatchFinishedToFilter(label.result)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Дополнительно пробрасывает [RegulationSelectionResult.Success] в
     * `SelectionResultDispatcher`, чтобы фильтр получил `FinishedSelectionResult`
     * в своём flow.
     *
     * Остальные результаты не пробрасываются.
     */
    private fun dispatchFinishedToFilter(result: RegulationSelectionResult) {
        // Example: Success with Single(r) gives one filter item; Multiple gives one item per
        // regulation in list order; a null selection, CustomItemSelected or a non-Success result
        // dispatches nothing.
        val success = result as? RegulationSelectionResult.Success ?: return
        val regulations = when (val selection = success.selection ?: return) {
            is RegulationSelection.Single -> listOf(selection.regulation)
            is RegulationSelection.Multiple -> selection.regulations
            is RegulationSelection.CustomItemSelected -> return
        }
        val filterItems = regulations.map { it.toFilterItem() }
        SbisFilterCatalogProvider.SelectionResultDispatcher
            .dispatchFinishedSelectionResult(this, filterItems)
    }

    /**
     * Ищет компонент [RegulationSelectionComponentImpl] по ключу [componentKey]
     * сначала в родительских фрагментах, затем в активности.
     */
    private fun findComponent(): RegulationSelectionComponentImpl? {
        val key = componentKey
        // Компонент должен уже существовать, создавать новый нельзя
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                throw IllegalArgumentException("Unexpected view model creation")
        }
        // Searches from the nearest parent outward, so when several stores hold the key, the
        // closest one wins.
        var parent = parentFragment
        while (parent != null) {
            val model = runCatching {
                ViewModelProvider(parent, factory).get(key, RegulationSelectionComponentImpl::class)
            }.getOrNull()
            if (model != null) return model
            parent = parent.parentFragment
        }
        // A detached fragment has no activity, and then no component is found.
        val hostActivity = activity ?: return null
        return runCatching {
            ViewModelProvider(hostActivity, factory).get(key, RegulationSelectionComponentImpl::class)
        }.getOrNull()
    }

    companion object {

        const val REGULATION_LIST_CONFIG_ARG = "regulation_list_config"
        const val REGULATION_COMPONENT_KEY_ARG = "regulation_selection_component_key"

        private const val TAG_HIERARCHY = "regulation_hierarchy_list"

        /**
         * Both specs are non-null, so newInstance has to put both values into the arguments.
         */
        private val componentKeyKeySpec = KeySpec.string(REGULATION_COMPONENT_KEY_ARG).nonNull()
        /**
         * The config is Parcelable, so a custom spec supplies Bundle and Intent writers, and
         * readers that use getParcelableUniversally with the explicit class.
         */
        private val configKeySpec = KeySpecImpl<RegulationSelectionConfig>(
            REGULATION_LIST_CONFIG_ARG,
            Bundle::putParcelable,
            { bundle, key -> bundle.getParcelableUniversally(key, RegulationSelectionConfig::class.java) },
            { intent, key, value -> intent.putExtra(key, value as Parcelable?) },
            { intent: Intent, key -> intent.extras?.getParcelableUniversally(key, RegulationSelectionConfig::class.java) }
        ).nonNull()

        fun newInstance(
            componentKey: String,
            config: RegulationSelectionConfig
        ): RegulationSelectionFragment {
            return RegulationSelectionFragment().apply {
                arguments = Bundle().apply {
                    putKeySpec(componentKeyKeySpec, componentKey)
                    putKeySpec(configKeySpec, config)
                }
            }
        }
    }

    /**
     * Returns false while the hierarchy list is absent, for example during auto-selection, leaving
     * back handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentByTag(TAG_HIERARCHY) ?: return false
        // Visits the list's children newest first, and any stops at the first one that consumes
        // the back press.
        return fragment.childFragmentManager.fragments.asReversed().any { (it as? FragmentBackPress)?.onBackPressed() == true }
    }
    override fun resetSelection() {
        // Without a store the reset is dropped instead of failing.
        if (::store.isInitialized) {
            store.accept(RegulationSelectionStore.Intent.ResetSelection)
        }
    }
    override fun finishSelection() {
        // Before onCreate a default State is used, so finishing still dispatches a result built
        // from that state.
        val currentState = if (::store.isInitialized) store.state else RegulationSelectionStore.State()

        // SINGLE с initialSelection: без сброса выбора завершение не меняет значение фильтра.
        val shouldIgnoreDone = (config.mode as? RegulationSelectionMode.Single)?.initialSelection != null
                && !currentState.isInitialSelectionReset
        if (shouldIgnoreDone) return

        // Items come from the store's current selection map, in the map's iteration order.
        val selected = currentState.selectedRegulations.values.map { it.toFilterItem() }
        SbisFilterCatalogProvider.SelectionResultDispatcher
            .dispatchFinishedSelectionResult(this, selected)
    }
}
