package ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.field

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.linkify.SabyLinkify
import ru.gardetra.sbis.linkify.SabyLinkifyConfiguration
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/*
 * Маппер вспомогательных данных доп. реквизитов.
 */

/**
 * Возвращает текстовое значение строки дополнительного реквизита, с размеченными в ней ссылками
 * и/или номерами телефонов.
 */
fun AddFieldItem.createTextValue(): CharSequence? = value?.stringValue?.let {
    // The result is null when the value or its string is missing.
    SabyLinkify.addLinks(
        it,
        SabyLinkifyConfiguration(
            hasColor = true,
            hasUnderline = true
        )
    )
}

/**
 * Приводит порцию данних [AdditionalFieldValue] к типу [TimeValue].
 */
fun AdditionalFieldValue.toTimeValue() = timeValue.let { time ->
    TimeValue(
        hours = time.hours,
        minutes = time.minutes
    )
}

/**
 * Приводит порцию данних [AdditionalFieldValue] к типу [List<ListItem>].
 */
fun AdditionalFieldValue.toListItems(): List<ListItem> {
    // Order is preserved and each item keeps its own checked flag, so the selection state travels
    // with the item.
    return listValues.map { item -> ListItem(item.id, item.caption, item.checked) }
}

/**
 * Приводит порцию данних [AdditionalFieldValue] к типу [DatePeriod].
 */
fun AdditionalFieldValue.toDatePeriod() = daterange?.let { period ->
    DatePeriod(
        from = period.begin,
        to = period.end
    )
}

/**
 * Приводит порцию данних [AdditionalFieldValue] к типу [List<DocFace>].
 */
fun AdditionalFieldValue.toDocFaceValues() = faceValues

/**
 * Приводит порцию данних [AdditionalFieldValue] к типу [List<FlagValue>].
 */
fun AdditionalFieldValue.toFlagValues() = listValues.map { item ->
    FlagValue(item.id, item.caption, item.checked)
}

/**
 * Приводит порцию данних [AdditionalFieldValue] к типу [FullNameValue].
 */
fun AdditionalFieldValue.toFullNameValue() = maskFIO.let { value ->
    FullNameValue(
        first = value.firstName,
        middle = value.middleName,
        last = value.lastName
    )
}

/**
 * Приводит порцию данних [AdditionalFieldValue] к типу [List<AppliedListItem>].
 */
fun AdditionalFieldValue.toAppliedListItems() = appliedList.map { item ->
    AppliedListItem(item.id, item.cloudId.toLong(), item.title, item.subtitle, item.isFolder)
}
