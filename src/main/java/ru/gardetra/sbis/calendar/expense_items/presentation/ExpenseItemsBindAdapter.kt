/*
 * Data binding adapter that sets the "next" arrow icon on a TextView once a view model is bound. A
 * null model leaves the view untouched.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.calendar.expense_items.data.ExpenseItemsVM
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

@BindingAdapter("calendarExpenseItemsMoreArrowIcon")
internal fun TextView.setCalendarExpenseItemsMoreArrowIcon(
    viewModel: ExpenseItemsVM?
) {
    viewModel ?: return
    setSabyIcon(SabyIcon.Icon.next)
}
