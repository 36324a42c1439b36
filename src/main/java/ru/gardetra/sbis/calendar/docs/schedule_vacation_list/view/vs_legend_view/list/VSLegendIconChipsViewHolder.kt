/*
 * Binds an icon chip, which always uses the X8S chip size and takes the item's text color when one
 * is given. Its width and vertical margins depend on wrapBefore: a wrapping chip fills its line
 * with no margins, otherwise it wraps its content and gets the same centering margins as a
 * clickable plain chip.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListLegendItemChipBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.model.VSLegendChipsItemData
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

/**
 * Вью холдер для нестандартных чипов, например, с иконкой.
 */
internal class VSLegendIconChipsViewHolder(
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

    fun bind(item: VSLegendChipsItemData.IconChips) = with(binding) {
        val customChipHeight = InlineHeight.X8S
        //Установили размер чипа
        scheduleVacationListChip.size = customChipHeight

        val rootLayoutParams = root.layoutParams as ViewGroup.LayoutParams
        with(rootLayoutParams) {
            //Устанавливаем ширину в вручную, так как в противном случае juststifyContent не работает
            width = if (!item.wrapBefore) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        root.layoutParams = rootLayoutParams

        // Same arithmetic as the plain chip, (X3S − X8S) / 2 per side, applied only to inline
        // chips; a wrapping chip gets 0.
        val margin = if (!item.wrapBefore) {
            val defaultInlineHeight = InlineHeight.X3S.getDimenPx(itemView.context)
            val currentInlineHeight = customChipHeight.getDimenPx(itemView.context)
            ((defaultInlineHeight - currentInlineHeight) / 2)
        } else 0

        scheduleVacationListChip.updateTopMargin(margin)
        scheduleVacationListChip.updateBottomMargin(margin)


        //Применяем цвет на текст
        item.color?.let { scheduleVacationListChip.textColor = it }
        scheduleVacationListChip.setSabyIcon(item.icon)

        // The listener goes on the chip view, not on itemView, and is set on every bind whatever
        // the item holds.
        scheduleVacationListChip.setOnClickListener { clickListener() }
    }
}
