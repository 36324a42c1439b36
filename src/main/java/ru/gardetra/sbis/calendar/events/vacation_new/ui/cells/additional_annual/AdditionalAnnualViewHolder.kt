/*
 * Binds an AdditionalAnnualModel to the inflated row: applies the config paddings to the root,
 * shows the type and period texts only when the row is open, selectable and non-blank, and
 * switches the arrow icon by open state, forwarding clicks to the three constructor callbacks.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.additional_annual

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationAdditionalAnnualBinding
import ru.gardetra.sbis.calendar.events.vacation_new.utils.applyPaddings
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * ViewHolder для модели "Доп. ежегодный" [AdditionalAnnualModel].
 */
class AdditionalAnnualViewHolder(
    private val binding: CalendarVacationAdditionalAnnualBinding,
    private val onArrowClick: () -> Unit,
    private val onTypeClick: (View) -> Unit,
    private val onPeriodClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: AdditionalAnnualModel): SbisTextView {
        return with(binding) {
            root.applyPaddings(model.config)

            // Only the type callback receives the clicked view; the period and arrow callbacks
            // take no arguments.
            daysTypeText.setOnClickListener { onTypeClick(it) }
            // Blank text hides the view even when open and selectable, e.g. isOpen and
            // canSelectType true with a daysType of spaces gives GONE.
            daysTypeText.visibility =
                if (model.isOpen && model.canSelectType && model.daysType.isNotBlank()) View.VISIBLE else View.GONE
            daysTypeText.text = model.daysType

            daysPeriodText.setOnClickListener { onPeriodClick() }
            daysPeriodText.visibility =
                if (model.isOpen && model.canSelectPeriod && model.daysPeriod.isNotBlank()) View.VISIBLE else View.GONE
            daysPeriodText.text = model.daysPeriod

            arrow.setOnClickListener { onArrowClick() }
            arrow.setSabyIcon(if (model.isOpen) SabyIcon.Icon.arrowTimeUp else SabyIcon.Icon.arrowTimeDown)
            arrow
        }
    }

}
