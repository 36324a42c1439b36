/*
 * Shows one date range additional field as a reusable list row: a FrameLayout holding a RangeInput
 * in picker mode, bound through the inner Controller. The Controller applies
 * LeafFieldViewController's setters to the RangeInput and, as a FieldViewDescController, shows
 * descriptions through an icon controller. Each bind stores the field id along with the request
 * key, the mask and both ends. Picker results and the clear button both pass through
 * onValueChanged into DateRangeFieldComponent.onDateRangePicked with that id. There, a (null,
 * null) pair clears the field, and otherwise each non-null end is set on its own.
 */
package ru.gardetra.sbis.add_fields.impl.ui.date_range_field

import ru.gardetra.sbis.design.view.input.base.api.InputViewClearClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Calendar
import java.util.UUID
import ru.gardetra.sbis.add_fields.generated.DaterangeField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.LeafFieldViewController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.FieldViewDescController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.IconFieldViewDescController
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.input_view_ext.date.base.api.DateInputMode
import ru.gardetra.sbis.design.input_view_ext.date.range.RangeInput
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.mask.range.DateRangeInputView

/**
 * Поле ввода диапазона дат.
 *
 * @param context Контекст представления.
 * @param component Компонент дополнительных полей.
 */
@SuppressLint("ViewConstructor")
internal class DateRangeFieldView(
    context: Context,
    private val component: DateRangeFieldComponent,
) : FrameLayout(context), AddFieldReusableView<DaterangeField> {

    private val dateRangeInputView = DateRangeInputView(
        context,
        defStyleRes = R.style.AddFieldsimplInputViewStyle,
    )
    private val rangeInput = RangeInput(
        context = context,
        dateRangeInputView = dateRangeInputView,
    ).apply {
        contentDescription = context.getString(R.string.addfieldsimpl_date_range_field_content_desc)
        id = R.id.addfieldsImpl_date_range_field_input_view_id
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        addView(rangeInput, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Declared after rangeInput and dateRangeInputView exist, because Controller's init and its
     * descController use them during construction.
     */
    private val controller = Controller()

    override val view: View get() {
        return this
    }

    override fun bind(field: DaterangeField) {
        controller.bind(field)
    }

    override fun unbind() {
        controller.unbind()
    }

    inner class Controller : LeafFieldViewController<DaterangeField>(
        context = rangeInput.context,
        listContext = component.listContext
    ),
        FieldViewDescController {
        /**
         * Field id from the last updateViews, used to route picker and clear events to the right
         * model field; it is null until the first bind.
         */
        private var pickerFieldId: UUID? = null

        /**
         * The tag is read through a lambda, so the description controller sees whatever setTag
         * stored most recently, not the tag present at construction.
         */
        private val descController = IconFieldViewDescController(
            rangeInput,
            component.listContext.hostContext
        ) { dateRangeInputView.tag }

        /**
         * Kept as one listener object that receives both ends from the picker; either end may be
         * null.
         */
        private val dateRangeChangedListener: (Calendar?, Calendar?) -> Unit = { start, end ->
            onValueChanged(start, end)
        }

        @SuppressLint("ClickableViewAccessibility")
        private val clearFocusOnTouchDownListener = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                AddFieldsUtil.clearCurrentFocus(this@DateRangeFieldView.view)
            }
            // False leaves the touch unconsumed, so the range input still handles it after focus
            // is cleared.
            false
        }

        init {
            rangeInput.mode = DateInputMode.PICKER
            rangeInput.setSbisPeriodPickerFeature(component.getPeriodPickerFeature())
            rangeInput.setOnDateRangePickedListener(dateRangeChangedListener)
            // Clearing sends (null, null), which makes the component clear both ends and finish
            // editing.
            rangeInput.onClearClickListener = InputViewClearClickListener { clearValue() }
            rangeInput.setOnStartFieldTouchListener(clearFocusOnTouchDownListener)
            rangeInput.setOnEndFieldTouchListener(clearFocusOnTouchDownListener)
        }

        private fun clearValue() {
            onValueChanged(null, null)
        }

        private fun onValueChanged(startCalendar: Calendar?, endCalendar: Calendar?) {
            val pickerFieldId = pickerFieldId ?: run {
                // Events that arrive before any field is bound are reported through safeThrow and
                // ignored.
                safeThrow(IllegalStateException("Date range picker field id is null"))
                return
            }
            component.onDateRangePicked(pickerFieldId, startCalendar, endCalendar)
        }

        override fun setClearLabelVisibility(isVisible: Boolean) {
            rangeInput.isClearVisible = isVisible
        }

        override fun setEditable(isEditable: Boolean) {
            rangeInput.readOnly = !isEditable
        }

        override fun setError(error: String?) {
            rangeInput.validationStatus = AddFieldsUtil.createValidationStatus(error)
        }

        override fun setPaddings(left: Int, right: Int, bottom: Int, top: Int) {
            // View.setPadding takes left, top, right, bottom, so the arguments are passed in a
            // different order from this method's own parameters.
            rangeInput.setPadding(left, top, right, bottom)
        }

        override fun setPlaceholder(placeholder: String) {
        }

        override fun setRequired(isRequired: Boolean) {
            rangeInput.isRequiredField = isRequired
        }

        override fun setTag(tag: String) {
            // The tag is stored on the inner DateRangeInputView, which is where descController's
            // lambda reads it from.
            dateRangeInputView.tag = tag
        }

        override fun setTitle(title: String, titleColor: SbisColor) {
            rangeInput.title = title
            rangeInput.titleColor = titleColor
        }

        override fun updateViews(field: DaterangeField) {
            super.updateViews(field)
            val fieldId = field.id()
            pickerFieldId = fieldId
            // Rebuilt on every bind from the field id and edit flag, since the row is reused
            // across fields.
            rangeInput.setPeriodPickerRequestKey(getTagByMode(fieldId, field.canEdit()))
            rangeInput.dateRangeMask = AddFieldsUtil.mapDateRangeMask(field.mask())
            // Each end is converted separately and assigned even when null. For example, a field
            // with a begin date but no end sets only startValue and resets endValue to null, so no
            // date is left over from the previous field.
            rangeInput.startValue = field.begin()?.toDate()?.toCalendar()
            rangeInput.endValue = field.end()?.toDate()?.toCalendar()
        }

        override fun setDescription(desc: String?) {
            descController.setDescription(desc)
        }
    }
}
