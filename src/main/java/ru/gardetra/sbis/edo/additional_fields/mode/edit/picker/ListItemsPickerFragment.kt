/*
 * Shows a picker dialog for list-type additional fields. newInstance wraps a parcelable Creator in
 * either an anchored tablet dialog or a bottom sheet. The Creator writes the title, the selected
 * and available values, the single-choice flag and the search flag into the fragment's arguments.
 * The fragment reads the available values back to build Item rows, and marks a row selected when
 * getSelectedValues contains its value. Search filters the rows by case-insensitive text. Reset
 * goes through the apply path, and prepareResult unwraps a ListTextValue into a Result.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit.picker

import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem

/**
 * Фрагмент выбора значений для дополнительных полей типа "список".
 */
internal class ListItemsPickerFragment : ValuePickerFragment() {

    /**
     * Returns the companion's public ACTION_ID constant, so outside code can compare against the
     * same string.
     */
    override fun prepareActionId(): String = ACTION_ID

    /**
     * This reads the arguments on every access and is not cached. The !! throws if the fragment
     * was created without the AVAILABLE_VALUES entry that Creator writes.
     */
    private val availableValues: ListTextValue
        get() = requireArguments().getParcelable<ListTextValue>(AVAILABLE_VALUES)!!

    /**
     * This is an anonymous subclass with no overrides, so the adapter behaves exactly like the
     * base ViewModelAdapter.
     */
    override fun initializeAdapter(): ViewModelAdapter = object : ViewModelAdapter() {}

    override fun initializeItemDecoration(): SimpleDividerItemDecoration = SimpleDividerItemDecoration(
        requireContext(),
        R.drawable.edoaddfields_shared_list_divider
    )

    /**
     * Reset has no separate handling here and runs the same path as apply.
     */
    override fun onResetClick() {
        onApplyClick()
    }

    /**
     * An empty wrapped list is the value used for reset.
     */
    override fun prepareReset(): Parcelable = ListTextValue(emptyList())

    /**
     * The cast is unchecked, so value must be a ListTextValue. The wrapped list is copied into a
     * new mutable list, so the reset value yields an empty list.
     */
    override fun prepareResult(value: Parcelable): ValuePickerFragment.Result =
        ValuePickerFragment.Result((value as ListTextValue).wrapped.toMutableList(), isSingleChoice())

    @Parcelize
    internal class Creator(
        private val title: String,
        private val selectedValue: ArrayList<ListItem>,
        private val availableValue: ArrayList<ListItem>,
        private val isSingleChoice: Boolean,
        private val withSearch: Boolean
    ) : ContentCreatorParcelable {

        // Both lists are wrapped in ListTextValue so that each one is stored as a single
        // Parcelable in the Bundle.
        override fun createFragment() = ListItemsPickerFragment().also {
            it.arguments = Bundle().apply {
                putString("TITLE", title)
                putParcelable("SELECTED_VALUES", ListTextValue(selectedValue))
                putParcelable(AVAILABLE_VALUES, ListTextValue(availableValue))
                putBoolean("SINGLE_CHOICE", isSingleChoice)
                putBoolean("WITH_SEARCH", withSearch)
            }
        }
    }

    /**
     * Rebuilds every row from the arguments and keeps those whose text contains the query,
     * ignoring case. An empty query keeps all rows.
     */
    override fun filterItems(query: String): List<Item> =
        prepareItemsInternal()
            .filter { it.text.contains(query, ignoreCase = true) }

    override fun prepareItems(): List<Item> = prepareItemsInternal()

    /**
     * Each call creates fresh Item objects with new click lambdas and new flags. Toggles made on
     * earlier rows are therefore not carried over, and selection is recomputed from
     * getSelectedValues.
     */
    private fun prepareItemsInternal() = availableValues.wrapped.map { value ->
        Item(
            id = value.id,
            text = value.title
        ).apply {
            // Matching uses contains, so it depends on how ListItem defines equality.
            selected.set(getSelectedValues().contains(value))
            // The fragment's clickAction is called first with the original ListItem, and only then
            // does the row update its own flag.
            clickAction = {
                this@ListItemsPickerFragment.clickAction.invoke(value)
                if (!isSingleChoice()) {
                    // In single-choice mode the row's flag is not changed here.
                    selected.set(!selected.get())
                }
            }
        }
    }

    /**
     * Элемент списка выбора.
     */
    data class Item(
        val id: String,
        val text: CharSequence
    ) {
        /**
         * Set after construction by prepareItemsInternal and null until then.
         */
        var clickAction: (() -> Unit)? = null

        /**
         * Data class equality and hashCode use only id and text, so two rows that differ only in
         * selection or click action compare equal.
         */
        val selected = ObservableBoolean()
    }

    /**
     * Обёртка над списком значений для передачи через [Bundle].
     */
    @Parcelize
    data class ListTextValue(val wrapped: List<ListItem>) : Parcelable

    companion object {
        const val ACTION_ID = "TEXT_VALUE_SELECTION_FRAGMENT"

        /**
         * The same key is used by Creator when writing and by availableValues when reading.
         */
        private const val AVAILABLE_VALUES = "AVAILABLE_VALUES"

        /**
         * Создание нового экземпляра фрагмента [ListItemsPickerFragment] с переданными значениями для выбора.
         *
         * @param title           тайтл.
         * @param selectedValue   выбранные значения для значения "Список".
         * @param availableValue  доступные значения для значения "Список".
         * @param isSingleChoice  флаг одиночного выбора.
         * @param withSearch      флаг наличия поиска.
         * @param anchor          якорь поля для пикера на планшета
         * @return фрагмент выбора значений для дополнительных полей типа "список".
         */
        fun newInstance(
            title: String,
            selectedValue: ArrayList<ListItem>,
            availableValue: ArrayList<ListItem>,
            isSingleChoice: Boolean,
            withSearch: Boolean,
            anchor: String? = null
        ): BaseContainerDialogFragment {
            // The same Creator is passed to whichever container is built below.
            val creator = Creator(title, selectedValue, availableValue, isSingleChoice, withSearch)
            // A non-null anchor selects a tablet dialog attached to the start side of that anchor.
            // A null anchor falls back to a bottom sheet.
            return anchor?.let {
                TabletContainerDialogFragment()
                    .setVisualParams(VisualParamsBuilder()
                        .horizontalMargin()
                        .setBoundingRectFromParentFragment()
                        .autoAnchor(it, AnchorGravity.START)
                        .fixedWidth()
                        .listenAnchorLayoutAlways(true)
                        .softInputMode(SOFT_INPUT_STATE_UNCHANGED or SOFT_INPUT_ADJUST_NOTHING)
                        .build())
                    .setInstant(true)
                    .setContentCreator(creator)
            } ?: ContainerBottomSheet()
                    .softInputMode(if (withSearch) {
                        // With search enabled, the window resizes for the keyboard. Without
                        // search, no adjustment is made.
                        SOFT_INPUT_ADJUST_RESIZE
                    } else {
                        SOFT_INPUT_ADJUST_NOTHING
                    })
                    .setContentCreator(creator)
        }
    }
}
