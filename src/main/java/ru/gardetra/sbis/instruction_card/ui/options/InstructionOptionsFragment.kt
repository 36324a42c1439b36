/*
 * Fills a selection window with the instruction options. It reads an InstructionOptionsConfig from
 * its arguments and builds the adapter once in onCreate. In onViewCreated it sets up the list, a
 * divider decoration and the header title. Taps go from the adapter to Handler, which calls
 * acceptOnStore to push an intent into the InstructionCardStore and then closeContainer to close
 * the window. The view binding exists only from inflateContentView until onDestroyView.
 */
package ru.gardetra.sbis.instruction_card.ui.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.Or
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.instruction_card.R
import ru.gardetra.sbis.instruction_card.databinding.InstructionOptionsFragmentContentBinding
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Фрагмент шторки с опциями инструкции.
 */
@ExcludeFromCoverageGenerated
class InstructionOptionsFragment : SelectionWindowContent() {

    /**
     * Nullable so onDestroyView can drop it; the binding getter below throws IllegalStateException
     * when it is read outside the view's lifetime.
     */
    private var bindingOptional: InstructionOptionsFragmentContentBinding? = null
    private val binding get() = checkNotNull(bindingOptional)

    /**
     * Holds this fragment and calls back only acceptOnStore and closeContainer.
     */
    private val handler = Handler(this)
    /**
     * Lazy because the arguments are set by Creator after construction. It is first read in
     * onCreate, and it throws if the arguments or the config are missing.
     */
    private val optionsConfig: InstructionOptionsConfig by lazy { requireArguments().getOptionsConfig() }
    /**
     * Assigned in onCreate, which runs before setupListView reads it in onViewCreated.
     */
    private lateinit var adapter: InstructionOptionsAdapter

    override fun hasHeaderDivider(): Boolean = false

    override fun getContentViewId(): Int = R.id.instruction_options_listview

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // attachToParent is true, so the inflated layout is added straight into container.
        bindingOptional = InstructionOptionsFragmentContentBinding.inflate(inflater, container, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data is set once per fragment instance, so a recreated view reuses the same adapter
        // without reading the config again.
        adapter = InstructionOptionsAdapter(handler).apply { setData(requireContext(), optionsConfig) }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed views.
        bindingOptional = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the binding, so it relies on inflateContentView having already filled
        // bindingOptional.
        setupListView(view.context)
        setHeaderViewModel(FilterWindowHeaderItem(titleText = optionsConfig.title))
    }

    /**
     * Настроить listView.
     *
     * @param context контекст.
     * @return настроенный listView.
     */
    private fun setupListView(context: Context): StubSupportListView = binding.instructionOptionsListview.apply {
        layoutManager = SetupListViewLayoutManager(context)
        // Turns off item animations; together with the layout manager's disabled predictive
        // animations, rows change without animating.
        recyclerView.itemAnimator = null
        // Color and thickness come from design resources. The When/Or/And predicates, built from
        // the two adapter view types and an offset check, decide where the solid divider is drawn.
        val decoration = Decoration().apply {
            val separatorColor = ContextCompat.getColor(context, RDesign.color.palette_alpha_color_black1)
            val separatorHeight = resources.getDimensionPixelSize(RDesign.dimen.large_separator_size)
            drawer(SolidDividerDrawer(separatorColor, separatorHeight))
            When(nextViewTypeIn(DETAILS_DATE_SIZE_VIEW_TYPE))
            Or(viewTypeIn(DETAILS_ACTIONS_VIEW_TYPE))
            And(OffsetPredicate(0, 1))
        }
        recyclerView.addItemDecoration(decoration)
        // The label picks the fragment's adapter field from inside the list view's apply block.
        setAdapter(this@InstructionOptionsFragment.adapter)
    }

    /**
     * Передать интент в хранилище.
     *
     * @param intent интент для передачи.
     */
    fun acceptOnStore(intent: InstructionCardStore.Intent) {
        // The store is found through the findStore delegate on every call rather than kept in a
        // field.
        val store: InstructionCardStore by findStore()
        store.accept(intent)
    }

    /**
     * Закрыть шторку.
     */
    fun closeContainer() {
        closeWindow()
    }

    /**
     * Создатель фрагмента.
     *
     * @property config конфигурация шторки с опциями инструкции.
     */
    class Creator(
        private val config: InstructionOptionsConfig
    ) : ContentCreator {

        /**
         * The config is passed through the arguments Bundle, so it is restored with the fragment
         * after recreation and read lazily by optionsConfig.
         */
        override fun createFragment(): Fragment = InstructionOptionsFragment().apply {
            arguments = Bundle().apply { setOptionsConfig(config) }
        }
    }
}
