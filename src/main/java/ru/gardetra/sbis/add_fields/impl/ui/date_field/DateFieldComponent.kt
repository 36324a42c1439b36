package ru.gardetra.sbis.add_fields.impl.ui.date_field

import android.view.ViewGroup
import java.util.Calendar
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.add_fields.generated.DateField
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.ResolvingAddFieldComponent
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature

/**
 * Компонент поля ввода с датой.
 *
 * @param listContext Контекст списка.
 * @param periodPickerFeature Открывающий пикер дат.
 */
internal class DateFieldComponent(
    listContext: AddFieldListContext,
    val periodPickerFeature: SbisPeriodPickerFeature,
) : ResolvingAddFieldComponent<DateField, DateFieldView>(
    listContext = listContext,
    fieldClass = DateField::class.java,
) {

    override val viewFactory: (ViewGroup) -> DateFieldView = { parent ->
        DateFieldView(parent.context, this)
    }

    /**
     * Переданы данные с пикера дат.
     *
     * @param fieldId Идентификатор поля.
     * @param calendar Выбранная дата.
     */
    fun onDatePicked(fieldId: UUID, calendar: Calendar?) {
        // A field id that no longer resolves yields null, so a late picker result for a removed
        // field is dropped and editing is not finished.
        getFieldById(fieldId)?.apply {
            // A null calendar means the picker returned no date, so the stored value is cleared
            // rather than set.
            if (calendar == null) {
                clear()
            } else {
                setValue(LocalDate.fromCalendarFields(calendar))
            }
            // Runs after both clearing and setting, so editing always ends once the picker answers
            // for a known field.
            finishEditing()
        }
    }
}
