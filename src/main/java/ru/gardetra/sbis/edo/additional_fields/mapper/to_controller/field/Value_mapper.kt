package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import java.util.Date

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.regulation.generated.AdditionalFieldDaterangeItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Преобразовывает дату в значение доп. поля ([AdditionalFieldValue]).
 */
fun Date.toAdditionalFieldValue(): AdditionalFieldValue =
    AdditionalFieldValue().apply { dateValue = this@toAdditionalFieldValue }

/**
 * Преобразовывает период дат в значение доп. поля ([AdditionalFieldValue]).
 */
fun DatePeriod.toAdditionalFieldValue(): AdditionalFieldValue =
    AdditionalFieldValue().apply {
        // The period's from and to become the range start and end as they are. No other value slot
        // is set on the result.
        daterange = AdditionalFieldDaterangeItem(from, to)
    }
