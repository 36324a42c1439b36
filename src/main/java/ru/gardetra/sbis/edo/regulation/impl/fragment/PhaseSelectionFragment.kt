/*
 * Hosts a hierarchy list of phases inside a filter catalog and connects the choice made there to
 * an MVI store and to a component held in an ancestor's ViewModelStore. Arguments carry a
 * component key and a config. onCreate obtains the store from that config. onViewCreated checks
 * that the component exists, adds the child list once into a FrameLayout whose id survives
 * recreation, and subscribes to store labels. Labels send changed selections to the catalog
 * dispatcher and results to the component, while the catalog callbacks reset the store or dispatch
 * its current selection.
 */
package ru.gardetra.sbis.edo.regulation.impl.fragment

import android.content.Intent
import android.os.Bundle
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
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.args.string
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionConfig
import ru.gardetra.sbis.edo.regulation.impl.PhaseSelectionComponentImpl
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStoreFactory
import ru.gardetra.sbis.edo.regulation.impl.store.toFilterItem
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

/**
 * Фрагмент выбора этапов (фаз) в виде иерархического дерева.
 *
 * Поднимает [ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment] внутри себя,
 * передаёт ему [PhaseListComponentProvider] для заданного [config].
 */
internal class PhaseSelectionFragment : Fragment(), SbisFilterCatalogDataManager {

    companion object {
        /** Аргумент с ключом компонента */
        const val PHASE_COMPONENT_KEY_ARG = "phase_selection_component_key"

        /** Аргумент с конфигурацией */
        const val PHASE_CONFIG_ARG = "phase_selection_config"

        /**
         * Создаёт экземпляр для заданного [componentKey] и [config].
         */
        fun newInstance(componentKey: String, config: PhaseSelectionConfig): PhaseSelectionFragment =
            PhaseSelectionFragment().apply {
                // Values are written through the same key specs that the lazy properties later
                // read with, so writing and reading always use the same keys.
                arguments = Bundle().apply {
                    putKeySpec(componentKeyKeySpec, componentKey)
                    putKeySpec(configKeySpec, config)
                }
            }

        /**
         * Both specs are wrapped with nonNull, which gives the lazy properties non-nullable String
         * and PhaseSelectionConfig types.
         */
        private val componentKeyKeySpec: KeySpec<String> = KeySpec.string(PHASE_COMPONENT_KEY_ARG).nonNull()
        /**
         * The config is Parcelable, so this spec pairs putParcelable and putExtra with
         * getParcelableUniversally for Bundle and Intent.
         */
        private val configKeySpec: KeySpec<PhaseSelectionConfig> =
            KeySpecImpl(
                PHASE_CONFIG_ARG,
                Bundle::putParcelable,
                { bundle: Bundle, key: String ->
                    bundle.getParcelableUniversally(key, PhaseSelectionConfig::class.java)
                },
                Intent::putExtra,
                { intent: Intent, key: String ->
                    intent.extras?.getParcelableUniversally(key, PhaseSelectionConfig::class.java)
                }
            ).nonNull()

        /**
         * The child list is found by this tag after recreation, so onViewCreated adds it only when
         * it is not already there.
         */
        private const val TAG_HIERARCHY = "phase_hierarchy_list"
        private const val KEY_CONTAINER_ID = "phase_selection_container_id"
    }

    /**
     * Set in onCreate. The catalog callbacks check isInitialized because they may run before
     * onCreate.
     */
    private lateinit var store: PhaseSelectionStore

    /**
     * The restored list is put back into a container with this id, so it is kept across
     * recreation.
     */
    private var containerId: Int = View.NO_ID

    /**
     * requireArguments throws when no arguments are set, so the fragment must be built through
     * newInstance. NONE skips synchronisation, which assumes access from a single thread.
     */
    private val componentKey: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getKeySpec(componentKeyKeySpec)
    }
    private val config: PhaseSelectionConfig by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getKeySpec(configKeySpec)
    }

    // region Инициализация и отрисовка

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory lambda reads config, so arguments must be present by this point. It builds a
        // new store from PhaseSelectionStoreFactory.
        store = provideStore(PhaseSelectionStore::class) {
            PhaseSelectionStoreFactory(config).create()
        }
        super.onCreate(savedInstanceState)
        // A saved id is reused so the restored child list finds its container again. A new id is
        // generated only on first creation.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID) ?: View.generateViewId()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CONTAINER_ID, containerId)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // onViewCreated adds the child list to view.id, which is this same containerId.
            id = containerId
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the child list is added, so a missing component is reported through
        // safeThrow first.
        checkComponentExists()
        val hierarchyList = childFragmentManager.findFragmentByTag(TAG_HIERARCHY)
        // After recreation the fragment manager restores the tagged child, so adding it again
        // would create a duplicate.
        if (hierarchyList == null) {
            val hierarchyFragment = HierarchyListFragment.newInstance(
                PhaseListComponentProvider(config),
                null
            )
            childFragmentManager.beginTransaction().add(view.id, hierarchyFragment, TAG_HIERARCHY).commit()
        }
        // Runs on every view creation and is bound to the view lifecycle, so each view gets a
        // fresh subscription.
        observeStoreLabels(store)
    }

    // endregion Инициализация и отрисовка

    // region SbisFilterCatalogDataManager
    override fun resetSelection() {
        if (this::store.isInitialized) {
            store.accept(PhaseSelectionStore.Intent.ResetSelection)
        }
    }

    override fun finishSelection() {
        // Each value of selectedPhases becomes a filter item. If the store is not initialised, an
        // empty list is dispatched instead.
        val selected = if (this::store.isInitialized) store.state.selectedPhases.values.map { it.toFilterItem() } else emptyList()
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchFinishedSelectionResult(this, selected)
    }
    // endregion SbisFilterCatalogDataManager

    // region Внутренняя реализация

    /** Проверяет, что компонент с нужным [componentKey] существует у родительских фрагментов или активности. */
    private fun checkComponentExists() {
        val comp = findComponent()
        if (comp == null) {
            safeThrow(IllegalStateException("No PhaseSelectionComponentImpl found for key $componentKey"))
        }
    }

    /**
     * Ищет компонент с нужным [componentKey] в ViewModelStore родительских фрагментов (от ближайшего),
     * а если их нет - в ViewModelStore активности. Новый компонент не создаётся.
     */
    private fun findComponent(): PhaseSelectionComponentImpl? {
        // Creation always throws, so a get call only returns an existing instance. If no instance
        // exists, the exception is caught below and becomes null.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                throw IllegalArgumentException("Unexpected view model creation")
        }
        // The search walks from the nearest parent fragment outward and stops at the first store
        // that holds the key.
        var parent = parentFragment
        while (parent != null) {
            val model = try {
                // Looks up componentKey. If the store holds nothing, or something of another
                // class, under that key, the factory is called and throws.
                ViewModelProvider(parent, factory)[componentKey, PhaseSelectionComponentImpl::class]
            } catch (e: Throwable) {
                null
            }
            if (model != null) return model
            parent = parent.parentFragment
        }
        // Returns null when the fragment is not attached to an activity.
        val activity = activity ?: return null
        return try {
            ViewModelProvider(activity, factory)[componentKey, PhaseSelectionComponentImpl::class]
        } catch (e: Throwable) {
            null
        }
    }

    /** Подписывается на лейблы стора фильтра. */
    private fun observeStoreLabels(store: PhaseSelectionStore) {
        // Labels are collected only while the view is at least STARTED.
        store.labels
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // For a Result label, the component is looked up again at emit time; if none is
                // found, the result is logged instead. ResetSelection labels are ignored here.
                when (it) {
                    is PhaseSelectionStore.Label.DispatchSelected ->
                        SbisFilterCatalogProvider.SelectionResultDispatcher
                            .dispatchChangedSelectionResult(this, it.selected)
                    is PhaseSelectionStore.Label.Result -> findComponent()?.emitResult(it.result)
                        ?: Timber.e("PhaseSelectionFragment: no component for key $componentKey, lost: $it")
                    is PhaseSelectionStore.Label.ResetSelection -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // endregion Внутренняя реализация
}
