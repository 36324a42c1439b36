/*
 * Base type the adapter binds every row through. Each subclass casts the RuleItem to its own kind.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal abstract class RuleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(value: RuleItem)
}

const val LEFT_PADDING = 24
const val TEXT_PADDING = 6
const val TEXT_RIGHT_PADDING = 4
