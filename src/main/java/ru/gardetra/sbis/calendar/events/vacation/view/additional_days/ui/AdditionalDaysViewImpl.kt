/*
 * Renders the additional-days screen state into a list and a done button, and turns taps into MVI
 * events. When the model's list changes, the tree of items is flattened depth-first into one
 * indented section and handed to the list view. When the done availability changes, the button's
 * enabled state follows it. Row taps dispatch Select and the button dispatches Done, both through
 * the base view's dispatch.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysView.Event
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysView.Event.Done
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysView.Event.Select
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysView.Model
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.cell.AdditionalDaysItemViewHolderHelper
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.cell.AdditionalDaysModel
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.cell.AdditionalDaysViewItem
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.AdditionalDaysFragmentBinding
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * enabled is written into every rendered item and is also sent with Done, so one flag controls
 * both whether rows can be used and the done event's payload.
 */
internal class AdditionalDaysViewImpl(
    private val binding: AdditionalDaysFragmentBinding,
    private val enabled: Boolean
) : BaseMviView<Model, Event>(), AdditionalDaysView {

    @SuppressLint("StringFormatInvalid")
    override val renderer = diff<Model> {
        diff(get = Model::list, set = { items ->
            fun processList(list: List<AdditionalDaysItem>, indent: Int): List<Item<out Any, out RecyclerView.ViewHolder>> {
                val result = arrayListOf<Item<out Any, out RecyclerView.ViewHolder>>()

                list.forEach {
                    // This overwrites the flag on the item objects held by the model, so rows
                    // follow the view's enabled value, not the value the model carried.
                    it.enabled = enabled
                    result.add(
                        AdditionalDaysViewItem(
                            model = AdditionalDaysModel(
                                value = it, paddingLeft = Offset.M.getDimenPx(binding.root.context) * indent
                            ),
                            viewHolderHelper = AdditionalDaysItemViewHolderHelper { id, isSelected ->
                                dispatch(Select(id, isSelected))
                            }
                        )
                    )
                    // Null children mark a leaf and stop the recursion.
                    it.children?.let { children ->
                        result.addAll(processList(children, indent + 1))
                    }
                }

                return result
            }

            val sections = Sections(
                listOf(
                    Section(
                        items = processList(items, 0),
                        options = Options()
                    )
                )
            )
            binding.list.setListData(sections)
        })

        diff(get = Model::isAvailableDone,
            set = { binding.btnDone.setEnabled(it) })
    }

    init {
        binding.btnDone.setIcon(SabyIcon.Icon.yes)

        // Done carries the enabled flag given to the constructor.
        binding.btnDone.setOnClickListener {
            dispatch(
                Done(enabled)
            )
        }
    }
}
