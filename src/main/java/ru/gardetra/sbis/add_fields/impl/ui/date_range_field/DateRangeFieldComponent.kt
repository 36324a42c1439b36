package ru.gardetra.sbis.add_fields.impl.ui.date_range_field

import android.view.ViewGroup
import java.util.Calendar
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.add_fields.generated.DaterangeField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.ResolvingAddFieldComponent
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature

/**
 * Компонент поля с диапазоном дат.
 *
 * @param listContext Контекст списка дополнительных полей.
 * @param periodPickerFeature Обработчик открывающий пикер дат.
 */
internal class DateRangeFieldComponent(
    listContext: AddFieldListContext,
    private val periodPickerFeature: SbisPeriodPickerFeature,
) : ResolvingAddFieldComponent<DaterangeField, DateRangeFieldView>(
    listContext = listContext,
    fieldClass = DaterangeField::class.java,
) {

    override val viewFactory: (ViewGroup) -> DateRangeFieldView = { parent ->
        DateRangeFieldView(parent.context, this)
    }

    /**
     * Exposes the private feature so DateRangeFieldView's controller can hand it to RangeInput.
     */
    fun getPeriodPickerFeature() : SbisPeriodPickerFeature = periodPickerFeature

    /**
     * Переданы данные с пикера диапазона дат.
     *
     * @param fieldId Идентификатор поля.
     * @param start Начальная дата диапазона.
     * @param end Конечная дата диапазона.
     */
    fun onDateRangePicked(fieldId: UUID, start: Calendar?, end: Calendar?) {
        getFieldById(fieldId)?.apply {
            // Only a fully empty result clears the field. If just one bound is null, that bound
            // keeps its stored value. For example, picking only an end date of 10.03 leaves the
            // existing begin untouched.
            if (start == null && end == null) {
                clear()
            } else {
                start?.also { setBegin(LocalDate.fromCalendarFields(it)) }
                end?.also { setEnd(LocalDate.fromCalendarFields(it)) }
            }
            // Editing is finished after clearing as well as after setting, so every picker answer
            // for a known field completes the edit.
            finishEditing()
        }
    }
}
