/*
 * Maps each rule row to its row layout. getItemViewType turns the item's class into a RuleType
 * code, onCreateViewHolder turns that code back into the matching holder, and onBindViewHolder
 * hands the item to that holder.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter

/**
 * Адаптер списка нарушений
 * - simple - может отображать обычный текст
 * - params - отобразить bubble строку с множеством персон
 * - details - отобразить bubble строку с датами периодов
 */
internal class RuleAdapter : AbstractListAdapter<RuleItem, RuleViewHolder>() {

    /**
     * Any item that is not one of the three checked classes is given the SIMPLE code, 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is RuleSimpleItem -> RuleType.SIMPLE.type
            is RuleParamsItem -> RuleType.PARAMS.type
            is RuleDetailsItem -> RuleType.DETAILS.type
            else -> RuleType.SIMPLE.type
        }
    }

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is RuleSimpleViewHolder -> holder.bind(item)
            is RuleParamsViewHolder -> holder.bind(item)
            is RuleDetailsViewHolder -> holder.bind(item)
        }
    }

    /**
     * This mapping must stay in step with getItemViewType. Each holder's bind casts the item to
     * its own class, so a mismatched pair fails at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder =
        when (viewType) {
            RuleType.SIMPLE.type -> RuleSimpleViewHolder.create(parent)
            RuleType.PARAMS.type -> RuleParamsViewHolder.create(parent)
            RuleType.DETAILS.type -> RuleDetailsViewHolder.create(parent)
            else -> RuleSimpleViewHolder.create(parent)
        }
}
