/*
 * Shows a list of regulations and lets the user pick them, driven by a RegulationSelectionConfig
 * passed in the fragment arguments. The config, the store found by findStore and one mapper
 * instance are shared by the list view model, the stub factory, the controller and the view.
 * onCreate builds the controller, which needs the view model and mapper. onCreateView then returns
 * the layout, and onViewCreated sizes lists when shown in a movable panel. Back presses go to the
 * controller.
 */
package ru.gardetra.sbis.edo.regulation.impl.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.HashMap

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.impl.list.RegulationItemMapper
import ru.gardetra.sbis.edo.regulation.impl.list.RegulationStubFactory
import ru.gardetra.sbis.edo.regulation.impl.store.RegulationSelectionStore
import ru.gardetra.sbis.edo.regulation.impl.view.PanelFitToContentHelper
import ru.gardetra.sbis.edo.regulation.impl.view.RegulationListController
import ru.gardetra.sbis.edo.regulation.impl.view.RegulationListLayout
import ru.gardetra.sbis.edo.regulation.impl.view.RegulationListViewImpl
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.regulation.generated.HRegulationFilter
import ru.gardetra.sbis.regulation.generated.HRegulationKey
import ru.gardetra.sbis.regulation.generated.HRegulationViewModel
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Экран просмотра и выбора регламентов.
 */
internal class RegulationListFragment :
    ListComponentFragment<HRegulationViewModel, HRegulationFilter, PathModel<ParcelableTuple1<HRegulationKey>, HashMap<String, String>>, ParcelableTuple1<HRegulationKey>>(),
    FragmentBackPress {

    companion object {

        /**
         * Passed as the key to createListComponentViewViewModel for this list.
         */
        private const val LIST_VIEW_MODEL_KEY = "RegulationList"

        // Конфигурация хранится в аргументах как Parcelable
        private val configKeySpec = KeySpecImpl<RegulationSelectionConfig>(
            "regulation_list_config",
            Bundle::putParcelable,
            { bundle, key -> bundle.getParcelableUniversally(key, RegulationSelectionConfig::class.java) },
            Intent::putExtra,
            { intent, key -> intent.extras?.getParcelableUniversally(key, RegulationSelectionConfig::class.java) }
        ).nonNull()

        /**
         * Создать новый экран просмотра и выбора регламентов.
         */
        fun newInstance(config: RegulationSelectionConfig): RegulationListFragment {
            // The config travels only through arguments, so a recreated fragment reads it back
            // through configKeySpec in the config property.
            val fragment = RegulationListFragment()
            val bundle = Bundle()
            bundle.putKeySpec(configKeySpec, config)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * requireArguments throws when no arguments are set, so the fragment must be built via
     * newInstance.
     */
    private val config by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getKeySpec(configKeySpec) }
    /**
     * The same store feeds the mapper, the stub factory and the controller, and it supplies the
     * restored search query in onCreate.
     */
    private val store by findStore(RegulationSelectionStore::class)
    /**
     * One mapper instance is shared by the view model and the controller.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE) { RegulationItemMapper(config, store) }

    override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HRegulationFilter, HRegulationViewModel, PathModel<ParcelableTuple1<HRegulationKey>, HashMap<String, String>>, ParcelableTuple1<HRegulationKey>> by lazy {
        // Mapper and stub factory are wrapped in lazy, so they are built only when the view model
        // first asks for them.
        createListComponentViewViewModel(
            owner = this,
            mapper = lazy { mapper },
            stubFactory = lazy { RegulationStubFactory(store) },
            key = LIST_VIEW_MODEL_KEY,
        )
    }

    /**
     * Null until onCreate runs.
     */
    private var controller: RegulationListController? = null

    /**
     * Returns false while the controller does not yet exist, so the back press is not consumed.
     */
    override fun onBackPressed(): Boolean = controller?.handleBackPressed() ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the search starts empty. When savedInstanceState is non-null, the
        // query is taken from the store's current state instead.
        val searchQuery = if (savedInstanceState != null) store.state.searchQuery else ""
        // The lambda casts the view to RegulationListLayout, which holds because onCreateView
        // returns that type. Multiple selection is on for every mode except Single.
        controller = RegulationListController(this, config, store, viewModel, mapper, searchQuery)
            { view, query -> RegulationListViewImpl(view as RegulationListLayout, viewModel, config.ui.topBar, config.mode !is RegulationSelectionMode.Single, query, config.ui.inMovablePanel) }
    }

    /**
     * The layout is built in code rather than inflated, and inMovablePanel is passed on to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = RegulationListLayout(requireContext(), config.ui.inMovablePanel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only inside a movable panel are this list and the parent's hierarchy list fitted to
        // content. The parent step is skipped when there is no parent fragment or it has no view.
        if (config.ui.inMovablePanel)
        {
            PanelFitToContentHelper.fitLevelListToContent((view as RegulationListLayout).listView)
            parentFragment?.view?.let { PanelFitToContentHelper.fitHierarchyListToContent(it) }
        }
    }
}
