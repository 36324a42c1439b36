package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import java.util.Date

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.regulation.generated.AdditionalFieldMaskFIOItem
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
        // The period's from and to become the range start and end; an open bound takes the
        // period's own earliest or latest date. No other value slot is set on the result.
        daterange = AdditionalFieldDaterangeItem(calendarFrom.time, calendarTo.time)
    }

/**
 * Преобразовывает ФИО в значение доп. поля ([AdditionalFieldValue]).
 */
fun toAdditionalFieldValue(fullName: FullNameValue): AdditionalFieldValue =
    AdditionalFieldValue().apply {
        maskFIO = AdditionalFieldMaskFIOItem(
            firstName = fullName.first.orEmpty(),
            lastName = fullName.last.orEmpty(),
            middleName = fullName.middle.orEmpty()
        )
    }

/**
 * Преобразовывает список лиц в значение доп. поля ([AdditionalFieldValue]).
 * Пустой выбор даёт null, список лиц по умолчанию передаётся всегда.
 *
 * @param isDefaultValue true - список лиц по умолчанию, false - выбранные лица.
 */
fun toAdditionalFieldValue(faces: List<DocFace>, isDefaultValue: Boolean): AdditionalFieldValue? =
    if (faces.isEmpty() && !isDefaultValue) null
    else AdditionalFieldValue().also { FaceValuesProperty.property.set(it, DocFaceListCopier(faces)) }

/**
 * Создаёт значение доп. поля с форматированным текстом ([AdditionalFieldValue]).
 *
 * @param richText форматированный текст.
 * @param stringValue простой текст.
 */
fun createRichFieldValue(richText: CharSequence?, stringValue: CharSequence?): AdditionalFieldValue =
    AdditionalFieldValue().also {
        it.richText = richText?.toString()
        StringValueProperty.property.set(it, stringValue?.toString().orEmpty())
    }
