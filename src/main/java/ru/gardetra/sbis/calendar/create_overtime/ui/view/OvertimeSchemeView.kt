/*
 * Shows the overtime payment schemes a user has selected, treating the scheme marked "СО" apart
 * from one other scheme, and forwards taps on four child views to onClickShowListener as a click
 * type. Callers pass the selection through setDataListScheme, which stores a copy and rebuilds the
 * visibility and texts of every child view in one pass.
 */
package ru.gardetra.sbis.calendar.create_overtime.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeSchemeClickType
import ru.gardetra.sbis.calendar.create_overtime.databinding.CreateOvertimeItemPaymentBinding
import ru.gardetra.sbis.calendar.timesheet.data.TimesheetMarksItemVM

class OvertimeSchemeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become direct children of this
     * FrameLayout.
     */
    private val binding = CreateOvertimeItemPaymentBinding.inflate(LayoutInflater.from(context), this, true)

    /** Лямбда для установки слушателя на нажатие. */
    var onClickShowListener: (OvertimeSchemeClickType) -> Unit = {}

    /** Список выбранных расчетных схем. */
    private var listSelectedSchemes = mutableListOf<TimesheetMarksItemVM>()

    /** Ключ расчетной схемы "СО". */
    private val keyTimeOff = "СО"


    /**
     * The listener defaults to a no-op, so these taps do nothing until a caller assigns
     * onClickShowListener.
     */
    init {
        binding.timesheetMarksHint.setOnClickListener {
            onClickShowListener(OvertimeSchemeClickType.HINT)
        }

        binding.timesheetMarksScheme.setOnClickListener {
            onClickShowListener(OvertimeSchemeClickType.MAIN_SCHEME)
        }

        binding.additionalScheme.setOnClickListener {
            onClickShowListener(OvertimeSchemeClickType.ADDITIONAL_SCHEME)
        }

        binding.textAdditionalTimeOff.setOnClickListener {
            onClickShowListener(OvertimeSchemeClickType.NO_ADDITIONAL_SCHEME)
        }
    }

    /** Обновить видимость и тексты элементов по выбранным схемам. */
    private fun notifySchemeChanged() {
        // With a list of ["СО", "X"], both flags are true: the hint is hidden, both containers and
        // textAdditionalScheme are shown, and textAdditionalTimeOff is hidden.
        val hasTimeOff = listSelectedSchemes.any { scheme -> scheme.mark == keyTimeOff }
        val hasOther = listSelectedSchemes.any { scheme -> scheme.mark != keyTimeOff }

        binding.apply {
            timesheetMarksHint.isVisible = listSelectedSchemes.isEmpty()
            containerTimeOffScheme.isVisible = hasTimeOff
            textAdditionalTimeOff.isVisible = hasTimeOff && !hasOther
            textAdditionalTimeOff.paint.isUnderlineText = true
            // Only the first "СО" item is shown, and with no such item the text is set to null.
            timesheetMarksScheme.text = listSelectedSchemes.find { scheme -> scheme.mark == keyTimeOff }?.name
            containerAdditionalScheme.isVisible = hasOther
            textAdditionalScheme.isVisible = hasOther && hasTimeOff
            // Only the first non-"СО" item is used; with none, the previous name and coefficient
            // stay but their container is hidden.
            listSelectedSchemes.find { scheme -> scheme.mark != keyTimeOff }?.let {
                additionalScheme.text = it.name
                textAdditionalCoefficient.text = it.coefficient
            }
        }
    }

    /**
     * Установить список расчетной схемы.
     *
     * @param list список расчетной схемы.
     */
    fun setDataListScheme(list: List<TimesheetMarksItemVM>) {
        // A copy is stored, so later edits to the caller's list leave this view unchanged until
        // the next call.
        listSelectedSchemes = list.toMutableList()
        notifySchemeChanged()
    }
}
