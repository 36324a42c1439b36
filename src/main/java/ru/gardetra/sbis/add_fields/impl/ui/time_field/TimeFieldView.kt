/*
 * Shows a time input in a full-width frame and keeps a bound TimeField in step with it. The list
 * calls bind and unbind, and the view passes both straight to the inner Controller. When a field
 * is bound, updateViews loads the field's mask and its hours, minutes and seconds into the input
 * while the change listener is detached. Edits go back to the field on every value change without
 * focus validation. When focus is lost, the value is written again with validation and editing is
 * finished.
 */
package ru.gardetra.sbis.add_fields.impl.ui.time_field

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Calendar
import ru.gardetra.sbis.add_fields.generated.TimeField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseSingleLineInputFieldViewController
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.mask.time.TimeInputView
import ru.gardetra.sbis.design.view.input.mask.time.TimeMask

/**
 * The only constructor also takes listContext, so this view can only be built in code and not
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class TimeFieldView(
    context: Context,
    private val listContext: AddFieldListContext
) : FrameLayout(context), AddFieldReusableView<TimeField> {

    private val timeInputView = TimeInputView(
        context = context,
        defStyleRes = R.style.AddFieldsimplInputViewStyle
    ).apply {
        id = R.id.addfieldsImpl_time_field_input_view_id
    }
    private val controller: Controller

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        addView(
            timeInputView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Controller's init attaches listeners to timeInputView, so it has to be created after
        // timeInputView is initialized and added.
        controller = Controller()
    }

    override val view: View
        get() = this

    override fun unbind() {
        controller.unbind()
    }

    override fun bind(field: TimeField) {
        controller.bind(field)
    }

    inner class Controller : BaseSingleLineInputFieldViewController<TimeField>(
        singleLineInputView = timeInputView,
        listContext = listContext
    ) {

        init {
            // Each edit is written to the bound field with isValidateInFocus false; if no field is
            // bound, currentField is null and nothing is written.
            timeInputView.onValueChanged = { _, _ ->
                onTimeChanged()
            }
            // When focus is lost, the time is read with isValidateInFocus true and written before
            // finishEditing is called; with no bound field, leaving focus does nothing.
            timeInputView.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    currentField?.apply {
                        setTimeValue(this, true)
                        finishEditing()
                    }
                }
            }
        }

        /**
         * If the field has no mask, HH_MM is used. If the template is not recognised, the error is
         * passed to safeThrow and, if that returns, HH_MM is used as well.
         */
        private fun getTimeMask(timeField: TimeField): TimeMask {
            val value = timeField.mask()?.let { value ->
                TimeMask.fromTemplate(value) ?: run {
                    safeThrow(IllegalStateException("Unexpected mask"))
                    null
                }
            }

            return when {
                value != null -> value
                else -> TimeMask.HH_MM
            }
        }

        private fun onTimeChanged() {
            currentField?.let { field ->
                setTimeValue(field, false)
            }
        }

        /**
         * If getTime returns null, the field keeps its previous value. Hours come from
         * HOUR_OF_DAY, so 2:30 PM is stored as 14, 30, 0.
         */
        private fun setTimeValue(field: TimeField, isValidateInFocus: Boolean) {
            val newValue = timeInputView.getTime(isValidateInFocus) ?: return
            field.setValue(
                newValue.get(Calendar.HOUR_OF_DAY).toLong(),
                newValue.get(Calendar.MINUTE).toLong(),
                newValue.get(Calendar.SECOND).toLong()
            )
        }

        /**
         * Both hours and minutes must be present, otherwise null is returned. Missing seconds
         * become 0, and milliseconds are zeroed. For example, hours 9, minutes 5 and seconds null
         * give 09:05:00 on today's date.
         */
        private fun toCalendar(timeField: TimeField): Calendar? {
            val hour = timeField.hours()
            val minute = timeField.minutes()

            return if (hour == null || minute == null) {
                null
            } else {
                Calendar.getInstance()
                    .apply {
                        set(Calendar.HOUR_OF_DAY, hour.toInt())
                        set(Calendar.MINUTE, minute.toInt())
                        set(Calendar.SECOND, timeField.seconds()?.toInt() ?: 0)
                        set(Calendar.MILLISECOND, 0)
                    }
            }
        }

        override fun updateViews(field: TimeField) {
            super.updateViews(field)

            // The listener is removed while the mask and time are set from the field, so loading
            // does not fire onTimeChanged and write the same value back. It is restored
            // afterwards.
            val listener = timeInputView.onValueChanged
            timeInputView.onValueChanged = null
            timeInputView.timeMask = getTimeMask(field)
            timeInputView.time = toCalendar(field)
            timeInputView.onValueChanged = listener
        }
    }
}
