/*
 * Renders a DetailInfoModel into the details layout and recomputes visibility, text, colours and
 * click handling on every bind. The detail line turns a signed day count into one of three
 * strings. The detail and organization views use the link colour, and forward clicks, only when
 * their model flag allows it.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.detail_info

import android.view.View

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationOrgDetailsBinding
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Вью холдер для деталей заявления на отпуск
 */
class DetailInfoViewHolder(
    private val binding: CalendarVacationOrgDetailsBinding,
    private val onOrganizationClick: (view: View) -> Unit,
    private val onDetailClick: (view: View) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: DetailInfoModel) {
        binding.root.applyPaddings(model.config)

        // The whole cell hides only when there is neither a selectable organization nor a detail
        // to show.
        binding.root.isVisible = model.canSelectOrganization || model.showDetail

        with(binding.detail) {
            isVisible = model.showDetail
            // A null detail leaves the text, listener and colour from an earlier bind in place,
            // although visibility is still set above.
            model.detail?.let {
                val detailText = when {
                    // A positive count, for example 5, goes through the days plural with 5 and
                    // then into the days-remaining string.
                    it > 0 -> {
                        resources.getString(
                            R.string.calendar_design_event_card_days_remain_total,
                            resources.getQuantityString(
                                R.plurals.calendar_design_plurals_days_ext, it, it
                            )
                        )
                    }

                    it == 0 -> {
                        resources.getString(R.string.calendar_design_event_card_all_days_are_distributed)
                    }

                    else -> {
                        resources.getString(
                            R.string.calendar_design_event_card_taken_in_advance_3,
                            resources.getQuantityString(
                                R.plurals.calendar_design_plurals_days_ext, abs(it), abs(it)
                            )
                        )
                    }
                }

                // The listener is replaced on each bind and checks clickableDetail, so taps on a
                // non-clickable detail do nothing.
                setOnClickListener { view ->
                    if (model.clickableDetail) onDetailClick(view)
                }
                text = detailText

                setTextColor(
                    context.getColorFromAttr(
                        if (model.clickableDetail) ru.gardetra.sbis.design.R.attr.linkTextColor else ru.gardetra.sbis.design.R.attr.unaccentedTextColor
                    )
                )
            }
        }

        with(binding.organization) {
            setTextColor(
                binding.root.context.getColorFromAttr(
                    if (model.canSelectOrganization) ru.gardetra.sbis.design.R.attr.linkTextColor else ru.gardetra.sbis.design.R.attr.unaccentedTextColor
                )
            )

            text = model.organization
            // isInvisible keeps the view's space in the layout when the name is blank.
            isInvisible = model.organization.isBlank()

            setOnClickListener {
                if (model.canSelectOrganization) onOrganizationClick(it)
            }
        }
    }
}
