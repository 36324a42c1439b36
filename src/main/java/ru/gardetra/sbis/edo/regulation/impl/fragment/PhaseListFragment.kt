/*
 * Shows a screen for choosing phases: a top bar with a search field and a confirm button sits
 * above a list whose rows come from a list view model. The config is read lazily from the
 * arguments that newInstance writes. The selection lives in a store found through findStore.
 * Typing in the search field restarts the list with a new filter. Phases the mapper reports as
 * loaded go to the store, and changes in the store's selection toggle the confirm button and
 * redraw the list. onViewCreated must build the top bar before it starts watching the store,
 * because that watcher looks up the confirm button in the bar.
 */
package ru.gardetra.sbis.edo.regulation.impl.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

import kotlin.LazyThreadSafetyMode.NONE

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.arkivanov.mvikotlin.extensions.coroutines.states

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationTopBarConfig
import ru.gardetra.sbis.edo.regulation.impl.R
import ru.gardetra.sbis.edo.regulation.impl.list.PhaseItemMapper
import ru.gardetra.sbis.edo.regulation.impl.list.PhaseStubFactory
import ru.gardetra.sbis.edo.regulation.impl.store.PhaseSelectionStore
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.regulation.generated.HPhaseFilter
import ru.gardetra.sbis.regulation.generated.HPhaseKey
import ru.gardetra.sbis.regulation.generated.HPhaseViewModel
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Экран выбора этапов. Конфигурация передаётся через [newInstance].
 */
class PhaseListFragment :
    ListComponentFragment<HPhaseViewModel, HPhaseFilter, PathModel<ParcelableTuple1<HPhaseKey>, HashMap<String, String>>, ParcelableTuple1<HPhaseKey>>() {

    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listView: ListComponentView

    private lateinit var topNavigationView: SbisTopNavigationView

    /**
     * Uses lazy NONE, which has no locking, so it is only safe to read on the main thread.
     * requireArguments throws IllegalStateException if the fragment was created without
     * newInstance.
     */
    private val config: PhaseSelectionConfig by lazy(NONE) {
        requireArguments().getKeySpec(configKeySpec)
    }

    private val store: PhaseSelectionStore by findStore(PhaseSelectionStore::class)

    /**
     * Built once from the config. Each search copies it with only search replaced, so a new query
     * overwrites the old one rather than adding to it.
     */
    private val baseFilter by lazy(NONE) {
        buildBasePhaseFilter(config)
    }

    /**
     * Gets the store so rows can read the selection. The same instance feeds the list view model
     * and observePhasesLoaded, which is why the loaded-phases flow matches the rows that are
     * shown.
     */
    private val mapper by lazy(NONE) { PhaseItemMapper(store) }

    private val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HPhaseFilter, HPhaseViewModel, PathModel<ParcelableTuple1<HPhaseKey>, HashMap<String, String>>, ParcelableTuple1<HPhaseKey>>
            by lazy {
                // The mapper and stub factory are passed wrapped in lazy, so the list view model
                // builds them only when it first needs them.
                createListComponentViewViewModel(this, lazy { mapper }, lazy { PhaseStubFactory() }, key = "PhaseList")
            }

    /**
     * Returns the same instance that onViewCreated binds to listView, so the base class and the
     * view share one list state.
     */
    override val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, HPhaseFilter, HPhaseViewModel, PathModel<ParcelableTuple1<HPhaseKey>, HashMap<String, String>>, ParcelableTuple1<HPhaseKey>>
        get() = listViewModel

    // Разметка собирается кодом: шапка сверху, список занимает оставшееся место.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        topNavigationView = SbisTopNavigationView(context)
        listView = ListComponentView(context, null, ForceBackgroundColor.WHITE).apply {
            // Clicks on rows that come within 200 ms of each other are throttled, so a quick
            // double tap does not act on a row twice.
            list.setItemClicksThrottleInterval(ITEM_CLICKS_THROTTLE_INTERVAL_MS)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(
                topNavigationView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // A height of 0 with weight 1 makes the list take all the height left after the
            // header, which wraps its own content.
            addView(listView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so that rightActions already holds the confirm button when
        // observeStoreChanges reads it.
        configureTopNavigation()
        listView.bindViewModel(listViewModel)
        // Lets the top bar follow the list's scrolling. The collapsing search footer depends on
        // this.
        topNavigationView.attachScrollableView(listView.list)
        observeStoreChanges()
        observePhasesLoaded()
    }

    /**
     * При изменении выбранных этапов обновляет доступность кнопки подтверждения и перерисовывает список.
     */
    private fun observeStoreChanges() {
        // If rightActions is empty or its first item is not a Button, this is null and the button
        // is left as it is.
        val confirmButton =
            (topNavigationView.rightActions.firstOrNull() as? SbisTopNavigationActionItem.Button)?.button
        // Collects only while the view is at least STARTED. distinctUntilChangedBy lets the list
        // redraw only when selectedPhases changes, not on other state updates.
        store.states
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChangedBy { it.selectedPhases }
            .onEach { state ->
                confirmButton?.isEnabled = state.selectedPhases.isNotEmpty()
                // Rebinds every row so the mapper reads the selection again from the store.
                listView.list.adapter?.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Передаёт в store этапы, загруженные маппером списка. */
    private fun observePhasesLoaded() {
        // Each model the mapper emits is wrapped in a one-element list before it is sent as
        // PhasesLoaded.
        mapper.phasesLoaded
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { model -> store.accept(PhaseSelectionStore.Intent.PhasesLoaded(listOf(model))) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun configureTopNavigation() {
        val ui = config.ui
        val topBar = ui.topBar
        val context = requireContext()
        // CollapsingSearchOnly is the only mode where the back button is hidden.
        val isFloatingSearchOnly = topBar is RegulationTopBarConfig.CollapsingSearchOnly
        // В режиме только сворачиваемого поиска кнопка «Назад» скрыта.
        val showBackButton = !isFloatingSearchOnly
        topNavigationView.showBackButton = showBackButton
        // Back does not close the fragment itself. It sends CancelTapped and leaves the store to
        // decide what happens.
        topNavigationView.setBackClickListener { store.accept(PhaseSelectionStore.Intent.CancelTapped) }

        val showCollapsingSearchContent =
            topBar is RegulationTopBarConfig.TitleWithCollapsingSearch
        // Used as an expression with no else branch, so the compiler makes it cover every case. A
        // new top bar mode needs a branch here.
        val placeholderResolvable: PlatformSbisString? = when (topBar) {
            is RegulationTopBarConfig.TitleWithTopSearch -> topBar.placeholder
            is RegulationTopBarConfig.TopSearchOnly -> topBar.placeholder
            is RegulationTopBarConfig.TitleWithCollapsingSearch -> topBar.placeholder
            is RegulationTopBarConfig.CollapsingSearchOnly -> topBar.placeholder
        }

        when (topBar) {
            is RegulationTopBarConfig.TitleWithTopSearch -> {
                // A TitleWithTopSearch with a null title falls back to the default phase selection
                // title resource.
                topNavigationView.content =
                    SbisTopNavigationContent.SmallTitle(
                        title = topBar.title
                            ?: PlatformSbisString.Res(R.string.edoregls_phase_selection_title)
                    )
            }
            is RegulationTopBarConfig.TitleWithCollapsingSearch -> {
                // Заголовок задаётся только если он указан в конфигурации.
                topBar.title?.let { title ->
                    topNavigationView.content = SbisTopNavigationContent.SmallTitle(title = title)
                }
            }
            is RegulationTopBarConfig.CollapsingSearchOnly -> {
                // Заголовка нет: содержимое шапки скрыто, остаётся только поиск.
                topNavigationView.isContentHidden = true
                // Clears any content and sets the default background, because with the content
                // hidden only the search footer remains visible.
                topNavigationView.content = SbisTopNavigationContent.EmptyContent
                topNavigationView.setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
            }
            is RegulationTopBarConfig.TopSearchOnly -> {
                // Только поиск, содержимое шапки не меняется.
            }
        }

        // Сворачиваемый поиск изначально виден, в остальных режимах поле закреплено.
        val searchFooterBehavior = if (showCollapsingSearchContent || isFloatingSearchOnly)
            // For example, TitleWithCollapsingSearch and CollapsingSearchOnly get
            // INITIALLY_VISIBLE, while TitleWithTopSearch and TopSearchOnly get FIXED.
            SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE else SbisTopNavigationFooterBehavior.FIXED
        topNavigationView.footerItems = listOf(
            SbisTopNavigationFooterItem(
                content = SbisTopNavigationFooterContent.Search { input ->
                    placeholderResolvable?.let {
                        // The placeholder is resolved against the input's own context. A null
                        // placeholder keeps the field's default.
                        input.placeholder = it.getCharSequence(input.context).toString()
                    }
                    // Every text change resets the list with a fresh filter. Clearing the field
                    // resets it with an empty search string.
                    input.addTextChangedCallback { text ->
                        listViewModel.reset(
                            baseFilter.copy(search = text.toString())
                        )
                    }
                },
                behavior = searchFooterBehavior
            ),
        )

        // Its enabled state comes from the current store state, so a selection that exists before
        // the watcher starts already enables it.
        val confirmButton = SbisRoundButton(context).apply {
            type = SbisRoundButtonType.Transparent
            style = successButtonStyle
            size = SbisRoundButtonSize.S
            icon = SbisButtonTextIcon(icon = SabyIcon.Icon.yes)
            isEnabled = store.state.selectedPhases.isNotEmpty()
            setOnClickListener { store.accept(PhaseSelectionStore.Intent.ConfirmTapped) }
        }
        // Must stay the first action, because observeStoreChanges reads rightActions.firstOrNull.
        topNavigationView.rightActions = listOf(SbisTopNavigationActionItem.Button(confirmButton))
    }

    companion object {
        /**
         * Passed to setItemClicksThrottleInterval.
         */
        private const val ITEM_CLICKS_THROTTLE_INTERVAL_MS = 200L

        private const val PHASE_LIST_CONFIG_ARG: String = "phase_list_config"

        /**
         * Reads and writes the config under the same key for both Bundle and Intent, using
         * getParcelableUniversally for reads. nonNull gives a KeySpec of a non-null
         * PhaseSelectionConfig.
         */
        private val configKeySpec: KeySpec<PhaseSelectionConfig> = KeySpecImpl<PhaseSelectionConfig>(
            PHASE_LIST_CONFIG_ARG,
            Bundle::putParcelable,
            { bundle, key -> bundle.getParcelableUniversally(key, PhaseSelectionConfig::class.java) },
            Intent::putExtra,
            { intent, key -> intent.extras?.getParcelableUniversally(key, PhaseSelectionConfig::class.java) }
        ).nonNull()

        /** Создаёт экран с переданной конфигурацией выбора этапов. */
        fun newInstance(config: PhaseSelectionConfig): PhaseListFragment = PhaseListFragment().apply {
            // The only place the arguments are set. A fragment created without this call fails on
            // its first read of config.
            arguments = Bundle().apply { putKeySpec(configKeySpec, config) }
        }
    }
}
