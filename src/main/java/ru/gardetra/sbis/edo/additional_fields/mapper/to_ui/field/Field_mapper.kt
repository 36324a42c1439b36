/*
 * Converts one additional-field item received as AddFieldItem into the Field model that the
 * interface uses. mapToFieldModel picks a builder by the item's type. Each builder combines the
 * same FieldRawData from createFieldRawData with two values: a placeholder read from defaultValue
 * and a saved value read from value. Converters such as createTextValue, toListItems and
 * toDatePeriod reshape those values. The functions keep no state, so any item can be mapped at any
 * time and in any order.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.field

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldType

/*
 * Маппер полей доп. реквизитов.
 */

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field]
 * для использования этого реквизита в интерфейсе.
 */
fun AddFieldItem.mapToFieldModel(): AdditionalItemModel.Field<*> {
    // This when is an expression with no else branch, so the compiler requires every AddFieldType
    // value to be covered. A new type value will not compile until it gets a branch here.
    return when (type) {
        // TEXT and SUGGEST_TEXT share one builder and differ only in the autocomplete flag.
        AddFieldType.TEXT -> mapToTextField(isSuggest = false)
        AddFieldType.SUGGEST_TEXT -> mapToTextField(isSuggest = true)
        AddFieldType.MULTILINE_TEXT -> mapToMultilineTextField()
        AddFieldType.RICH -> mapToRichTextField()
        AddFieldType.NUMBER -> mapToNumberField()
        AddFieldType.LOGICAL -> mapToBooleanField()
        AddFieldType.TIME -> mapToTimeField()
        // LIST and LIST_WITH_SEARCH build the same SelectableList and differ only in isSearchable.
        AddFieldType.LIST -> mapToListField(isSearchable = false)
        AddFieldType.LIST_WITH_SEARCH -> mapToListField(isSearchable = true)
        AddFieldType.APPLIED_LIST -> mapToAppliedListField()
        // Both chooser types build a FaceList, and listType is the only thing that tells them
        // apart.
        AddFieldType.PERSON_CHOOSER -> mapToFaceListField(FaceListType.Person)
        AddFieldType.CONTRACTOR_CHOOSER -> mapToFaceListField(FaceListType.Contractor)
        AddFieldType.FLAG -> mapToFlagField()
        AddFieldType.FLAG_GROUP -> mapToFlagListField()
        AddFieldType.DATE -> mapToDateField()
        AddFieldType.DATERANGE -> mapToDatePeriodField()
        AddFieldType.MASK_NAME -> mapToFullNameField()
        AddFieldType.MASK_PHONE -> mapToPhoneField()
        AddFieldType.MASK_CARD -> mapToCreditCardField()
        AddFieldType.MASK_SNILS -> mapToSNILSField()
        AddFieldType.MASK_IP -> mapToIpField()
    }
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Text].
 */
private fun AddFieldItem.mapToTextField(isSuggest: Boolean): AdditionalItemModel.Field.Text {
    // The placeholder is the plain string of defaultValue. The saved value goes through
    // createTextValue, which marks links and phone numbers and gives null when value or its string
    // is missing.
    return Field.Text(
        rawData = createFieldRawData(),
        placeholderValue = defaultValue?.stringValue,
        savedValue = createTextValue(),
        isTextAutocomplete = isSuggest
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.MultilineText]
 */
private fun AddFieldItem.mapToMultilineTextField(): Field.MultilineText {
    // This is the same value split as the single-line text field, but without the autocomplete
    // flag.
    return Field.MultilineText(
        rawData = createFieldRawData(),
        placeholderValue = defaultValue?.stringValue,
        savedValue = createTextValue()
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.RichText].
 */
private fun AddFieldItem.mapToRichTextField(): Field.RichText {
    // The linkified text is computed once and used for both savedPlainText and savedSelectedText,
    // so both get the same CharSequence. The formatted text comes straight from value.richText.
    val savedFormattedValue = createTextValue()
    return Field.RichText(
        rawData = createFieldRawData(),
        placeholderFormattedText = defaultValue?.richText,
        placeholderPlainText = defaultValue?.stringValue,
        savedPlainText = savedFormattedValue,
        savedFormattedText = value?.richText,
        savedSelectedText = savedFormattedValue
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Number].
 */
private fun AddFieldItem.mapToNumberField(): Field.Number {
    // A missing defaultValue or value gives null rather than a DoubleValue. A present one has its
    // floatValue wrapped as is.
    return Field.Number(
        rawData = createFieldRawData(),
        placeholderValue = defaultValue?.let { DoubleValue(it.floatValue) },
        savedValue = value?.let { DoubleValue(it.floatValue) }
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Boolean].
 */
private fun AddFieldItem.mapToBooleanField(): Field.Boolean {
    // BooleanValue.fromBoolean receives null whenever defaultValue or value is absent. How that
    // null is represented depends on fromBoolean.
    return Field.Boolean(
        rawData = createFieldRawData(),
        placeholderValue = BooleanValue.fromBoolean(defaultValue?.boolValue),
        savedValue = BooleanValue.fromBoolean(value?.boolValue)
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Masked.Time].
 */
private fun AddFieldItem.mapToTimeField(): Field.Masked.Time {
    // The mask comes from the item unchanged. Each present value becomes a TimeValue built from
    // its hours and minutes.
    return Field.Masked.Time(
        rawData = createFieldRawData(),
        mask = mask,
        placeholderValue = defaultValue?.toTimeValue(),
        savedValue = value?.toTimeValue()
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.SelectableList].
 */
private fun AddFieldItem.mapToListField(isSearchable: Boolean): Field<*> {
    // Options come from defaultValue and selections from value. toListItems never returns null, so
    // orEmpty only handles a missing value. For example, value == null gives an empty
    // selectedList. multiselect is passed through as isMultiSelectable.
    return Field.SelectableList(
        rawData = createFieldRawData(),
        list = defaultValue?.toListItems().orEmpty(),
        selectedList = value?.toListItems().orEmpty(),
        isMultiSelectable = multiselect,
        isSearchable = isSearchable
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.AppliedList].
 */
private fun AddFieldItem.mapToAppliedListField(): Field<*> {
    // For applied lists, each cloudId is converted to Long while the items are built. A missing
    // defaultValue or value gives an empty list.
    return Field.AppliedList(
        rawData = createFieldRawData(),
        list = defaultValue?.toAppliedListItems().orEmpty(),
        selectedList = value?.toAppliedListItems().orEmpty(),
        isMultiSelectable = multiselect
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.FaceList] одного из
 * типов [FaceListType].
 */
private fun AddFieldItem.mapToFaceListField(listType: FaceListType): Field.FaceList {
    return Field.FaceList(
        rawData = createFieldRawData(),
        list = defaultValue?.toDocFaceValues().orEmpty(),
        selectedList = value?.toDocFaceValues().orEmpty(),
        listType = listType,
        isMultiSelectable = multiselect
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Flag].
 */
private fun AddFieldItem.mapToFlagField(): Field.Flag {
    // Unlike the Boolean field, Flag turns a missing value into false. An absent value therefore
    // looks the same as an explicit false.
    return Field.Flag(
        rawData = createFieldRawData(),
        placeholderValue = defaultValue?.boolValue ?: false,
        savedValue = value?.boolValue ?: false
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.FlagList].
 */
private fun AddFieldItem.mapToFlagListField(): Field.FlagList {
    // The available flags come from defaultValue and the chosen ones from value. Either missing
    // side becomes an empty list.
    return Field.FlagList(
        rawData = createFieldRawData(),
        list = defaultValue?.toFlagValues().orEmpty(),
        selectedList = value?.toFlagValues().orEmpty()
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Masked.Date].
 */
private fun AddFieldItem.mapToDateField(): Field.Masked.Date {
    // dateValue is passed through without conversion, and a missing value stays null.
    return Field.Masked.Date(
        rawData = createFieldRawData(),
        mask = mask,
        placeholderValue = defaultValue?.dateValue,
        savedValue = value?.dateValue
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Masked.DatePeriod].
 */
private fun AddFieldItem.mapToDatePeriodField(): Field.Masked.DatePeriod {
    // toDatePeriod gives null when daterange is absent. A missing value and a value without a
    // range both end as null.
    return Field.Masked.DatePeriod(
        rawData = createFieldRawData(),
        mask = mask,
        placeholderValue = defaultValue?.toDatePeriod(),
        savedValue = value?.toDatePeriod()
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Masked.FullName].
 */
private fun AddFieldItem.mapToFullNameField(): Field.Masked.FullName {
    // A missing value becomes an empty FullNameValue() instead of null, so this field never holds
    // a null name.
    return Field.Masked.FullName(
        rawData = createFieldRawData(),
        mask = mask,
        placeholderValue = defaultValue?.toFullNameValue() ?: FullNameValue(),
        savedValue = value?.toFullNameValue() ?: FullNameValue()
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Masked.Phone].
 */
private fun AddFieldItem.mapToPhoneField(): Field.Masked.Phone {
    // Phone, card and SNILS fields pass both strings through unchanged, and a missing value stays
    // null.
    return Field.Masked.Phone(
        rawData = createFieldRawData(),
        mask = mask,
        placeholderValue = defaultValue?.stringValue,
        savedValue = value?.stringValue
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Masked.CreditCard].
 */
private fun AddFieldItem.mapToCreditCardField(): Field.Masked.CreditCard {
    return Field.Masked.CreditCard(
        rawData = createFieldRawData(),
        mask = mask,
        placeholderValue = defaultValue?.stringValue,
        savedValue = value?.stringValue
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Masked.SNILS].
 */
private fun AddFieldItem.mapToSNILSField(): Field.Masked.SNILS {
    return Field.Masked.SNILS(
        rawData = createFieldRawData(),
        mask = mask,
        placeholderValue = defaultValue?.stringValue,
        savedValue = value?.stringValue
    )
}

/**
 * Приводит экземпляр реквизита [AddFieldItem] к [AdditionalItemModel.Field.Masked.Ip].
 */
private fun AddFieldItem.mapToIpField(): Field.Masked.Ip {
    return Field.Masked.Ip(
        rawData = createFieldRawData(),
        mask = mask,
        placeholderValue = defaultValue?.stringValue,
        savedValue = value?.stringValue?.hasDigitsOrEmpty()
    )
}

/**
 * Приводит экземпляр [AddFieldItem] к [FieldRawData].
 */
private fun AddFieldItem.createFieldRawData() = FieldRawData(
    id = id,
    stages = stage,
    folderUuid = folderUuid,
    valueValidationCondition = valueValidationCondition,
    visibilityCondition = visibilityCondition,
    title = title,
    placeholder = placeholder,
    kindName = kindName,
    typeName = typeName,
    variableName = variableName,
    color = color,
    isRequired = notNull
)

/**
 * Вернуть строку, если она содержит цифры, иначе пустую строку.
 */
private fun String.hasDigitsOrEmpty(): String = if (any { it.isDigit() }) {
    // any stops at the first digit it finds. An empty string has no digits, so it falls to the
    // else branch and comes back as "".
    this
} else {
    ""
}
