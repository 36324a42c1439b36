/*
 * Shows one selected person in a list: it inflates the row, sets the photo and puts the last name
 * in the title and the first name in the subtitle. If the last name is blank, the first name goes
 * in the title and the subtitle is hidden. Search highlights come as spans over a combined last
 * name, separator and first name text, and parseHighlights splits them into ranges for each field.
 * The close icon reports the bound item to the click delegate as unselected, so bind must run
 * before that icon can be clicked.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected.person

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import android.view.View.GONE
import android.view.View.VISIBLE
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.design_selection.R
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionPersonItem
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedPersonItemBinding
import ru.gardetra.sbis.persons.PersonName

class SelectedPersonItemViewHolder(
    viewGroup: ViewGroup,
    private val clickDelegate: SelectedItemClickDelegate<SelectionItem>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.design_selection_selected_person_item, viewGroup, false)
) {
    private val binding = DesignSelectionSelectedPersonItemBinding.bind(itemView)

    /**
     * Holds the item from the latest bind; a close click before any bind would throw because the
     * property is still uninitialized.
     */
    private lateinit var data: SelectionPersonItem

    init {
        // Set once per holder, but it reads data when clicked, so after the holder is reused it
        // reports whichever item is bound at that moment.
        binding.designSelectionSelectedPersonCloseIcon.setOnClickListener { clickDelegate.onUnselectClicked(data) }
    }

    /**
     * Разделяет выделения на относящиеся к фамилии и к имени, смещая выделения имени к его началу.
     */
    private fun parseHighlights(
        list: List<SearchSpan>,
        hasLastName: Boolean,
        offset: Int
    ): Pair<List<SearchSpan>, List<SearchSpan>> =
        (ArrayList<SearchSpan>() to ArrayList<SearchSpan>())
            .apply {
                list.forEach {
                    // With lastName "Ivanov" (length 6), spans starting before 6 go to the last
                    // name, cut at 6, and a span 2..9 also gives 0..2 in the first name; a span
                    // 7..10 becomes 0..3 in the first name, one extra position for the separator.
                    if (hasLastName && it.start < offset) {
                        first.add(it.copy(end = minOf(it.end, offset)))
                        if (it.end > offset + 1) second.add(it.copy(start = 0, end = it.end - offset - 1))
                    } else {
                        // Spans past the last name move back by its length plus one for the
                        // separator; with no last name they move by offset only. Any negative
                        // result is clamped to 0, so a span that falls wholly before the first
                        // name becomes an empty 0..0 range.
                        second.add(
                            it.copy(
                                start = (it.start - offset - if (hasLastName) 1 else 0).coerceAtLeast(0),
                                end = (it.end - offset - if (hasLastName) 1 else 0).coerceAtLeast(0)
                            )
                        )
                    }
                }
            }

    fun bind(data: SelectionPersonItem) {
        this.data = data

        itemView.run {
            binding.designSelectionSelectedPersonPhoto.setData(data.photoData)

            val name = data.personName

            // A last name of only whitespace counts as missing, so the first name takes the title.
            val hasLastName = !name.lastName.isBlank()

            val (lastNameHighlights, firstNameHighlights) = parseHighlights(
                data.titleHighlights,
                hasLastName,
                name.lastName.length
            )

            binding.designSelectionSelectedPersonTitle.apply {
                if (hasLastName) {
                    // Each half-open span start..end becomes an IntRange with start until end, so
                    // span 0..6 covers indices 0 to 5.
                    setTextWithHighlightRanges(name.lastName, lastNameHighlights.map { it.start until it.end })
                } else {
                    setTextWithHighlightRanges(name.firstName, firstNameHighlights.map { it.start until it.end })
                }
            }

            binding.designSelectionSelectedPersonSubtitle.apply {
                setTextWithHighlightRanges(name.firstName, firstNameHighlights.map { it.start until it.end })
                // The subtitle is hidden when the first name is blank or is already shown in the
                // title.
                visibility = if (name.firstName.isBlank() || !hasLastName) GONE else VISIBLE
            }
        }
    }
}
