/*
 * Binds one break rule's three text fields into a row of the pause dialog. callCenterName,
 * valueConsumed and valueLeft are each shown only when not blank, and set to GONE otherwise. All
 * three get a percent width of 1 in a ConstraintSet cloned from the row's root. That set is
 * applied once, after every field has been handled.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.status.data.model.BreakRuleData
import ru.gardetra.sbis.status.databinding.StatusDialogBreakRuleItemBinding

/**
 * ViewHolder для БП в диалоге выбора паузы.
 *
 */
class PauseRuleViewHolder(private val binding: StatusDialogBreakRuleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates the row without attaching it to parent, because RecyclerView attaches holder views
     * itself.
     */
    constructor(parent: ViewGroup) : this(
        binding = StatusDialogBreakRuleItemBinding.inflate(
            /*inflater =*/ LayoutInflater.from(parent.context),
            /*parent =*/ parent,
            /*attachToParent =*/ false
        )
    )

    /**
     * Привязать данные по БП в поля вью.
     * Если пришла пустая строка, то вью пользовательского свойства скрывается.
     */
    fun bind(data: BreakRuleData) = with(data) {
        // Cloning copies the root's current constraints, so only the widths set below change when
        // the set is applied.
        val set = ConstraintSet().apply { clone(binding.root) }
        with(binding.statusPauseCallCenterName) {
            visibility = when {
                callCenterName.isNotBlank() -> View.VISIBLE
                else -> View.GONE
            }
            text = callCenterName
            // Sets the percent width to 1 (full width) whether or not the view is visible.
            set.constrainPercentWidth(id, 1f)
        }
        with(binding.statusPauseValueConsumed) {
            visibility = when {
                valueConsumed.isNotBlank() -> View.VISIBLE
                else -> View.GONE
            }
            text = valueConsumed
            set.constrainPercentWidth(id, 1f)
        }
        with(binding.statusPauseValueLeft) {
            visibility = when {
                valueLeft.isNotBlank() -> View.VISIBLE
                else -> View.GONE
            }
            text = valueLeft
            set.constrainPercentWidth(id, 1f)
        }
        // None of the width changes reach the layout until this call.
        set.applyTo(binding.root)
    }
}
