/*
 * Multi selection screen on the base recipient fragment. A click toggles a recipient in a
 * Selection map, a panel above the search field lists the selected ones with a count, and the done
 * button passes them to the complete listener. The first page load also loads the preselected
 * items once. The Selection is used on both the io and main threads, so each access locks it.
 * Every page request carries the selection and the loaded items in a MultiFilterMeta. After each
 * change, showSelection redraws the panel, the done button and the list marks.
 */
package ru.gardetra.sbis.design.selection.ui.list.multi

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorSelectionMode
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.list.RecipientSelectorFragment
import ru.gardetra.sbis.design.selection.ui.model.MultiFilterMeta
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.adapter.SelectedItemsAdapter

/**
 * Экран множественного выбора получателей: нажатие отмечает получателя или снимает отметку,
 * выбранные получатели показаны над строкой поиска, кнопка завершения передаёт их в [MultiSelectionListener].
 */
internal class RecipientMultiSelectorFragment : RecipientSelectorFragment() {

    /**
     * newInstance takes wildcard types, so the service result, filter and anchor are read back as
     * Any?.
     */
    private val dependencies by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(ARG_DEPENDENCIES)
            as ListDependenciesFactory<Any?, RecipientSelectorItemModel, Any?, Any?>
    }

    private val completeListener by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(ARG_COMPLETE_LISTENER)
            as MultiSelectionListener<RecipientSelectorItemModel, FragmentActivity>
    }

    /**
     * All three may be null. Null strings hide the count, a null mode keeps the earlier selection
     * on the first click, and a null done mode always shows the button.
     */
    private val strings by lazy { requireArguments().getSerializable(ARG_STRINGS) as SelectorStrings? }
    private val selectionMode by lazy { requireArguments().getSerializable(ARG_SELECTION_MODE) as SelectorSelectionMode? }
    private val doneButtonVisibilityMode by lazy {
        requireArguments().getSerializable(ARG_DONE_BUTTON_MODE) as SelectorDoneButtonVisibilityMode?
    }

    /**
     * Выбор: в модели экрана, если его нужно сохранять при пересоздании экрана, иначе в самом экране
     * (и тогда он загружается заново).
     */
    private val selection by lazy {
        // A ViewModel Selection keeps isLoaded across recreation, so preselected items load only
        // once. A fresh Selection starts with isLoaded false and loads them again.
        if (requireArguments().getBoolean(ARG_SAVE_SELECTION)) ViewModelProvider(this)[Selection::class.java] else Selection()
    }

    /**
     * Lives with the fragment; onDestroyView detaches it from its list.
     */
    private val selectedAdapter = SelectedItemsAdapter()
    /**
     * These are set in addTopViews and addBottomViews and cleared in onDestroyView, so
     * showSelection skips them while there is no view.
     */
    private var selectedPanel: View? = null
    private var selectedList: RecyclerView? = null
    private var selectedCount: TextView? = null
    private var doneButton: Button? = null

    override fun loadPage(
        appContext: Context,
        query: String,
        anchor: Any?,
        pageIndex: Int,
        loaded: List<RecipientSelectorItemModel>
    ): Page {
        // Runs on the io thread before the filter is built, so even the first page's filter sees
        // the preselected items. A preselected item with an id already in the map replaces that
        // entry.
        if (!selection.isLoaded) {
            val preselected = dependencies.getSelectionLoader(appContext).loadSelectedItems()
            synchronized(selection) {
                preselected.forEach { selection.items[it.id] = it }
                selection.isLoaded = true
            }
            // The redraw is posted to the main thread, and it is skipped if the view is already
            // gone.
            view?.post { showSelection() }
        }
        // The selection is copied under the lock, so later clicks do not change the list this
        // filter was built from.
        val meta = MultiFilterMeta(
            query, anchor, PAGE_SIZE, null, pageIndex, PageDirection.NEXT,
            synchronized(selection) { selection.items.values.toList() }, loaded
        )
        // The filter from the factory goes to the service's list call. The mapper then turns the
        // result into rows, and the result helper gives hasNext and the next anchor.
        val result = dependencies.getServiceWrapper(appContext)
            .list(dependencies.getFilterFactory(appContext).createFilter(meta))
        val resultHelper = dependencies.getResultHelper(appContext)
        return Page(
            dependencies.getMapperFunction(appContext)(result),
            resultHelper.hasNext(result),
            resultHelper.getAnchorForNextPage(result)
        )
    }

    /**
     * Called from background loads as well as the main thread, hence the lock.
     */
    override fun isSelected(item: RecipientSelectorItemModel): Boolean =
        synchronized(selection) { selection.items.containsKey(item.id) }

    override fun onItemClick(item: RecipientSelectorItemModel) {
        synchronized(selection) {
            // A non-null remove means the recipient was selected, and the click only unselects it.
            // Otherwise it is appended to the end of the map.
            if (selection.items.remove(item.id) == null) {
                // The first choice of the user replaces what was selected before the screen opened.
                if (selectionMode == SelectorSelectionMode.REPLACE_ALL_IF_FIRST && !selection.isChanged) {
                    selection.items.clear()
                }
                selection.items[item.id] = item
            }
            selection.isChanged = true
        }
        // Called after the lock is released, since it takes the lock again and touches views.
        showSelection()
    }

    /**
     * Runs inside the base onCreateView, so the panel sits above the search field. Its count text
     * and horizontal list are filled by showSelection.
     */
    override fun addTopViews(root: LinearLayout) {
        val context = root.context
        val panel = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        selectedCount = TextView(context).also { panel.addView(it) }
        panel.addView(RecyclerView(context).also { selectedList = it }.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedAdapter
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        selectedPanel = panel
        root.addView(panel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun addBottomViews(root: LinearLayout) {
        doneButton = Button(root.context).apply {
            setText(R.string.abc_action_mode_done)
            setOnClickListener {
                // Passes a copy in selection order, so later clicks do not change the list handed
                // over.
                val result = synchronized(selection) { selection.items.values.toList() }
                completeListener.onComplete(requireActivity(), result)
            }
        }
        root.addView(doneButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The base adds bottom views last, so by this point the panel and button both exist.
        showSelection()
    }

    override fun onDestroyView() {
        // The references are dropped before the base disposes the load.
        selectedList?.adapter = null
        selectedList = null
        selectedPanel = null
        selectedCount = null
        doneButton = null
        super.onDestroyView()
    }

    /** Показывает выбранных получателей, их число и кнопку завершения по [SelectorDoneButtonVisibilityMode]. */
    private fun showSelection() {
        val selected = synchronized(selection) { selection.items.values.toList() }
        selectedPanel?.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
        // A zero resource id, from missing strings or a missing count string, hides the count.
        // Otherwise the count is formatted, for example with 3 when three are selected.
        val countRes = strings?.multiSelectionPanelSelectedCountFemale ?: 0
        selectedCount?.apply {
            visibility = if (countRes != 0) View.VISIBLE else View.GONE
            if (countRes != 0) text = getString(countRes, selected.size)
        }
        // Each chip calls onItemClick with a selected recipient, so clicking it unselects that
        // recipient.
        selectedAdapter.reload(selected.map { item ->
            SelectedTextItem(item.id, item.title).apply { onClick = { onItemClick(item) } }
        })
        // AT_LEAST_ONE hides the button while nothing is selected; a null mode always shows it.
        doneButton?.visibility = when (doneButtonVisibilityMode) {
            SelectorDoneButtonVisibilityMode.AT_LEAST_ONE -> if (selected.isEmpty()) View.GONE else View.VISIBLE
            null -> View.VISIBLE
        }
        // Updates the marks on the loaded rows to match the map.
        refreshSelection()
    }

    /** Выбранные получатели по идентификаторам, в порядке выбора. */
    class Selection : ViewModel() {
        /**
         * Keyed by id in insertion order. Putting an id that is already present replaces the model
         * but keeps its place.
         */
        val items = LinkedHashMap<String, RecipientSelectorItemModel>()
        /**
         * Set once the preselected items are in the map.
         */
        var isLoaded = false
        /**
         * Set by the first click, which ends REPLACE_ALL_IF_FIRST clearing.
         */
        var isChanged = false
    }

    companion object {
        private const val ARG_STRINGS = "SELECTOR_STRINGS"
        private const val ARG_SELECTION_MODE = "SELECTOR_SELECTION_MODE"
        private const val ARG_DONE_BUTTON_MODE = "SELECTOR_DONE_BUTTON_MODE"
        private const val ARG_SAVE_SELECTION = "SELECTOR_SAVE_SELECTION"

        fun newInstance(
            dependencies: ListDependenciesFactory<*, out RecipientSelectorItemModel, *, *>,
            completeListener: MultiSelectionListener<*, FragmentActivity>,
            cancelListener: SelectionCancelListener<FragmentActivity>,
            strings: SelectorStrings?,
            theme: Int,
            selectionMode: SelectorSelectionMode?,
            doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode?,
            needSaveSelectionState: Boolean,
            showHeader: Boolean,
            isSwipeBackEnabled: Boolean
        ) = RecipientMultiSelectorFragment().apply {
            // The shared arguments, plus this screen's own options under its private keys.
            arguments = selectorArguments(dependencies, completeListener, cancelListener, theme, showHeader, isSwipeBackEnabled)
                .apply {
                    putSerializable(ARG_STRINGS, strings)
                    putSerializable(ARG_SELECTION_MODE, selectionMode)
                    putSerializable(ARG_DONE_BUTTON_MODE, doneButtonVisibilityMode)
                    putBoolean(ARG_SAVE_SELECTION, needSaveSelectionState)
                }
        }
    }
}
