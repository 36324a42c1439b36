/*
 * Renders the compensation selection dialog as an MVI view. The renderer flattens the model's tree
 * of compensation items into one list section and switches the done button on or off. Each cell's
 * click dispatches Select with the item id and requested state, and the done button dispatches
 * Done.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data.CompensationItem
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationView.Event
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationView.Model
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.cell.CompensationItemViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.cell.CompensationModel
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.cell.CompensationViewItem
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.CompensationFragmentBinding
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация вью для диалога выбора компенсаций
 *
 * @param binding вью биндинг
 * @param enabled признак доступности выбора компенсаций
 */
internal class CompensationViewImpl(
    private val binding: CompensationFragmentBinding,
    private val enabled: Boolean,
) : BaseMviView<Model, Event>(), CompensationView {

    @SuppressLint("StringFormatInvalid")
    override val renderer: ViewRenderer<Model> = diff {
        // Runs only when the model's list differs from the last render. It then rebuilds every
        // cell and replaces the list data with a single section.
        diff(
            get = Model::list,
            set = { list ->
                val items = arrayListOf<Item<out Any, out RecyclerView.ViewHolder>>()
                addItem(items, list, 0)
                binding.list.setListData(Sections(listOf(Section(items, Options(false)))))
            }
        )
        // Tracks isAvailableDone separately, so the button updates even when the list is
        // unchanged.
        diff(
            get = Model::isAvailableDone,
            set = binding.btnDone::setEnabled,
        )
    }

    /**
     * Set once at construction, so Done always carries the enabled flag given to the constructor,
     * whatever the model later holds.
     */
    init {
        binding.btnDone.setIcon(SabyIcon.Icon.yes)
        binding.btnDone.setOnClickListener {
            dispatch(Event.Done(enabled))
        }
    }

    /**
     * Walks depth-first, adding each parent before its children. Indentation grows by nesting
     * level: step 0 gives no padding, 1 gives one Offset.M in pixels, and 2 gives two.
     */
    private fun addItem(
        listItems: ArrayList<Item<out Any, out RecyclerView.ViewHolder>>,
        items: List<CompensationItem>,
        paddingStep: Int,
    ) {
        // Each item's enabled flag, children included, is overwritten with the view's flag, which
        // the cell later reads.
        items.forEach { item ->
            item.enabled = enabled
            listItems.add(
                CompensationViewItem(
                    model = CompensationModel(
                        value = item,
                        paddingLeft = paddingStep * Offset.M.getDimenPx(binding.root.context),
                    ),
                    viewHolderHelper = CompensationItemViewHolderHelper(
                        onClick = { id, isSelected ->
                            dispatch(Event.Select(id, isSelected))
                        }
                    )
                )
            )
            // Null children end the branch; an empty list adds nothing.
            val children = item.children
            if (children != null) {
                addItem(listItems, children, paddingStep + 1)
            }
        }
    }
}
