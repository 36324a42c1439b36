/*
 * Builds the user widget from the provider and places it at the bottom of the month-mode root with
 * M offset margins on every side. It then reattaches the calendar's bottom to the widget's top, so
 * the calendar ends above the widget. Each call adds another widget to the root and returns it to
 * the caller.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerMonthModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.CustomViewProvider
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setMargins

/**
 *  Отображение пользовательского виджета в [MonthModePeriodPickerView]
 *
 *  @param provider - Функция, создающая пользовательский виджет, типа [CustomViewProvider].
 *
 *  @see CustomViewProvider
 */
internal class MonthModeCustomViewInflater(private val provider: CustomViewProvider) {

    fun inflate(binding: PeriodPickerMonthModeFragmentBinding): View {
        val rootContainer = binding.root
        val view = provider.invoke(rootContainer.context).apply {
            // A generated id is needed because ConstraintSet.connect below refers to the widget by
            // id.
            id = View.generateViewId()
        }

        // Width matches the parent and height wraps the content. Start, end and bottom are tied to
        // the parent and the top is left free, so the widget sits at the bottom edge.
        val params = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
            bottomToBottom = PARENT_ID
        }

        view.apply {
            layoutParams = params
            val margin = Offset.M.getDimenPx(context)
            setMargins(margin, margin, margin, margin)
        }
        rootContainer.addView(view)

        // The set is cloned after addView so it holds the widget's constraints too. Only the
        // calendar's bottom is changed before the set is applied back.
        ConstraintSet().apply {
            clone(rootContainer)
            connect(binding.calendar.id, BOTTOM, view.id, TOP)
            applyTo(rootContainer)
        }
        return view
    }
}
