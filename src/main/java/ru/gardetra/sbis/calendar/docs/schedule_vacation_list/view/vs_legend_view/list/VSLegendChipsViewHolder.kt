/*
 * Binds a plain legend chip: inflates the shared chip layout, fixes its Flexbox params, sizes the
 * chip from the item and, for clickable items, attaches the shared callback and adds vertical
 * margins.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListLegendItemChipBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.model.VSLegendChipsItemData
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

/**
 * Вью холдер для обычного чипа
 */
internal class VSLegendChipsViewHolder(
    itemView: View,
    private val clickListener: () -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ScheduleVacationListLegendItemChipBinding.bind(itemView)

    constructor(parent: ViewGroup, clickListener: () -> Unit) : this(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.schedule_vacation_list_legend_item_chip, parent, false)
            .apply { id = R.id.schedule_vacation_vs_legend_chips_item_view },
        clickListener
    )

    fun bind(item: VSLegendChipsItemData.Chips): Unit = with(binding) {

        val layoutParams = itemView.layoutParams as FlexboxLayoutManager.LayoutParams
        // A zero shrink factor keeps each chip at its measured width instead of letting Flexbox
        // squeeze it to fit a line; FLEX_START aligns it to the top of its line.
        layoutParams.flexShrink = 0f
        layoutParams.alignSelf = AlignItems.FLEX_START

        scheduleVacationListChip.size = item.customChipHeight

        itemView.layoutParams = layoutParams

        if (item.clickable) {
            itemView.setOnClickListener { clickListener() }

            val defaultInlineHeight = InlineHeight.X3S.getDimenPx(itemView.context)
            val customInlineHeight = InlineHeight.X8S.getDimenPx(itemView.context)
            // Half the gap between the X3S and X8S heights goes on each side, so chip plus margins
            // spans X3S; e.g. 24 px and 16 px give 4 px top and bottom, and an odd gap loses a
            // pixel to integer division.
            val margin = ((defaultInlineHeight - customInlineHeight) / 2)

            scheduleVacationListChip.updateTopMargin(margin)
            scheduleVacationListChip.updateBottomMargin(margin)
        } else {
            // Holders are recycled, so a non-clickable item must clear the listener and margins
            // left by a previous clickable one.
            itemView.setOnClickListener(null)
            scheduleVacationListChip.updateTopMargin(0)
            scheduleVacationListChip.updateBottomMargin(0)
        }

        scheduleVacationListChip.apply {
            icon = item.icon
            title = item.title
            customIconSize = item.customIconSize
        }
    }
}
