/*
 * Shows one date additional field as a reusable list row: a FrameLayout holding a DateInput in
 * picker mode, with all binding handed to the inner Controller. On each bind the Controller stores
 * the field's id and pushes the field's request key, mask, value and error into the input. A date
 * from the picker is sent with that stored id to DateFieldComponent.onDatePicked, which updates
 * the field model. Touching the input first clears the current focus in the list.
 */
package ru.gardetra.sbis.add_fields.impl.ui.date_field

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Calendar
import java.util.UUID
import ru.gardetra.sbis.add_fields.generated.DateField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseSingleLineInputFieldViewController
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.input_view_ext.date.DateInput
import ru.gardetra.sbis.design.input_view_ext.date.base.api.DateInputMode
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView
import ru.gardetra.sbis.design.view.input.mask.date.setMaskByDateRangeMask

/**
 * Поле ввода с датой.
 *
 * @param context Контекст представления.
 * @param component Компонент дополнительных полей.
 */
@SuppressLint("ViewConstructor")
internal class DateFieldView(
    context: Context,
    private val component: DateFieldComponent,
) : FrameLayout(context), AddFieldReusableView<DateField> {

    private val dateInputView = DateInputView(
        context,
        defStyleRes = R.style.AddFieldsimplInputViewStyle,
    )
    private val dateInput = DateInput(
        context = context,
        dateInputView = dateInputView,
    ).apply {
        contentDescription = context.getString(R.string.addfieldsimpl_date_field_content_desc)
        id = R.id.addfieldsImpl_date_field_input_view_id
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        addView(dateInput, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Must come after dateInput is declared and created, because Controller's init configures
     * dateInput and Kotlin runs property initializers in declaration order.
     */
    private val controller = Controller()

    override val view: View get() {
        return this
    }

    override fun bind(field: DateField) {
        controller.bind(field)
    }

    override fun unbind() {
        controller.unbind()
    }

    inner class Controller : BaseSingleLineInputFieldViewController<DateField>(
        singleLineInputView = dateInputView,
        listContext = component.listContext,
    ) {

        /**
         * Id of the field last passed to updateViews; the picker callback needs it to find which
         * field to update, and it is null until the first bind.
         */
        private var pickerFieldId: UUID? = null

        @SuppressLint("ClickableViewAccessibility")
        private val clearFocusOnTouchDownListener = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                AddFieldsUtil.clearCurrentFocus(this@DateFieldView.view)
            }
            // Returning false leaves the touch unconsumed, so the input's own touch handling still
            // runs after focus is cleared.
            false
        }

        init {
            dateInput.mode = DateInputMode.PICKER
            dateInput.setSbisPeriodPickerFeature(component.periodPickerFeature)
            dateInput.setOnDatePickedListener(object : DateInput.OnDatePickedListener {
                override fun onDatePicked(date: Calendar?) = this@Controller.onDatePicked(date)
            })
            dateInput.onFieldTouchListener = clearFocusOnTouchDownListener
        }

        private fun onDatePicked(calendar: Calendar?) {
            val pickerFieldId = pickerFieldId ?: run {
                // A picker result with no bound field is reported through safeThrow and then
                // dropped without touching the component.
                safeThrow(IllegalStateException("Date picker field id is null"))
                return
            }
            component.onDatePicked(pickerFieldId, calendar)
        }

        override fun setEditable(isEditable: Boolean) {
            dateInput.readOnly = !isEditable
            // The soft keyboard stays off whether or not the field is editable, since in PICKER
            // mode the value comes only from the picker.
            dateInput.isDisableSoftInput = true
        }

        override fun updateViews(field: DateField) {
            super.updateViews(field)
            val fieldId = field.id()
            pickerFieldId = fieldId
            // The request key is built from the field id and its edit flag and is rebuilt on every
            // bind, because a reused row may now show a different field.
            dateInput.setPeriodPickerRequestKey(getTagByMode(fieldId, field.canEdit()))
            dateInput.setMaskByDateRangeMask(AddFieldsUtil.mapDateRangeMask(field.mask()))
            val dateValue = field.value()?.toDate()?.toCalendar()
            if (dateValue != null) {
                dateInput.updateValue(dateValue)
            } else {
                // An empty string is set explicitly so that a reused row does not keep the
                // previous field's date when this field has none.
                dateInput.value = ""
            }
            // setError is only called from here when the field has a non-null error.
            field.error()?.let(::setError)
        }
    }
}
