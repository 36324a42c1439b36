/*
 * Converts a UI additional-field model into the controller's AddFieldItem. toControllerModel
 * copies the common rawData attributes and gets the type-dependent controller type, value and
 * default value from specificPart, whose exhaustive when dispatches on the field subtype. Most
 * branches feed a chain of generic specificPart overloads: a mapper turns the UI value into a
 * controller value, and a KMutableProperty1 writes it into a new AdditionalFieldValue, separately
 * for the default and for the current value. A null UI value becomes null instead of an empty
 * AdditionalFieldValue, and the list mappers also turn an empty item list into null.
 * isMultiSelectable returns the field's own flag for SelectableList, AppliedList and FaceList, and
 * false for every other subtype.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import kotlin.reflect.KMutableProperty1
import ru.gardetra.sbis.appliedfields.generated.VMListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFieldListItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldTimeItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue

/**
 * Преобразовать [AdditionalItemModel.Field] в котроллер модель, для отправки контроллеру.
 */
fun AdditionalItemModel.Field<*>.toControllerModel(): AddFieldItem {
    // Computed once because three constructor arguments below (type, value and default value) come
    // from it; the mask is passed only when the field is a Masked subtype and is null otherwise.
    val specificPart = specificPart(this)

    // The arguments are positional, so their order must match AddFieldItem's constructor: the
    // current value comes before the default value, stages goes in as a new ArrayList, the
    // fourteenth argument is always null, and the parent id is null for a field without a parent.
    return AddFieldItem(
        rawData.id,
        rawData.folderUuid,
        rawData.title,
        specificPart.type,
        rawData.typeName,
        rawData.kindName,
        (this as? AdditionalItemModel.Field.Masked)?.mask,
        specificPart.value,
        specificPart.defaultValue,
        rawData.placeholder,
        rawData.variableName,
        rawData.isRequired,
        ArrayList(rawData.stages),
        null,
        parent?.id,
        rawData.color,
        isMultiSelectable,
        rawData.valueValidationCondition,
        rawData.visibilityCondition,
    )
}

//region Specific field part

/**
 * Определить части контроллер модели, специфичные для каждого типа поля.
 */
private fun specificPart(field: AdditionalItemModel.Field<*>): FieldSpecificPart = when (field) {
    is AdditionalItemModel.Field.Text -> specificCharSequencePart(
        field,
        if (field.isTextAutocomplete) AddFieldType.SUGGEST_TEXT else AddFieldType.TEXT
    )
    is AdditionalItemModel.Field.MultilineText -> specificCharSequencePart(
        field,
        AddFieldType.MULTILINE_TEXT
    )
    is AdditionalItemModel.Field.RichText -> specificRichTextPart(field)
    is AdditionalItemModel.Field.Number -> specificPart(
            AddFieldType.NUMBER,
            field.defaultValue?.value, field.value?.value, AdditionalFieldValue::floatValue
    )

    is AdditionalItemModel.Field.Boolean -> specificPart(
            AddFieldType.LOGICAL,
            field.defaultValue.toBoolean(), field.value.toBoolean(), AdditionalFieldValue::boolValue
    )

    is AdditionalItemModel.Field.SelectableList -> specificListPart(
        field,
        if (field.isSearchable) AddFieldType.LIST_WITH_SEARCH else AddFieldType.LIST
    ) { items ->
        items.takeIf { it.isNotEmpty() }?.map {item -> 
            AdditionalFieldListItem(item.id, item.title, item.isSelected) 
        }?. let { ArrayList(it) }
    }

    is AdditionalItemModel.Field.AppliedList -> specificAppliedListPart(
        field,
        AddFieldType.APPLIED_LIST
    ) { items ->
        items.takeIf { it.isNotEmpty() }?.map {item ->
            VMListItem(item.id, item.cloudId.toString(), item.title, item.subtitle, item.isFolder)
        }?. let { ArrayList(it) }
    }

    is AdditionalItemModel.Field.FaceList -> {
        // The when has no else, so a new FaceListType constant will not compile until it gets a
        // chooser type here.
        val type = field.listType.let {
            when(it) {
                FaceListType.Person -> AddFieldType.PERSON_CHOOSER
                FaceListType.Contractor -> AddFieldType.CONTRACTOR_CHOOSER
            }
        }
        // Both values go through toAdditionalFieldValue, and only the isDefaultValue flag tells
        // them apart: it is true for the default and false for the current value.
        FieldSpecificPart(
            type,
            toAdditionalFieldValue(field.defaultValue, isDefaultValue = true),
            toAdditionalFieldValue(field.value, isDefaultValue = false)
        )
    }

    is AdditionalItemModel.Field.Flag -> specificPart(
            AddFieldType.FLAG,
            field.defaultValue, field.value, AdditionalFieldValue::boolValue
    )

    is AdditionalItemModel.Field.FlagList -> specificListPart(
            field,
            AddFieldType.FLAG_GROUP
    ) { items ->
        items.takeIf { it.isNotEmpty() }?.map {item ->
            AdditionalFieldListItem(item.id, item.title, item.isSelected)
        }?. let { ArrayList(it) }
    }

    is AdditionalItemModel.Field.Masked.Time -> specificPart(
            AddFieldType.TIME,
            field.defaultValue, field.value, AdditionalFieldValue::timeValue
    ) { AdditionalFieldTimeItem(it.hours, it.minutes) }
    is AdditionalItemModel.Field.Masked.Date -> FieldSpecificPart(
            AddFieldType.DATE,
            field.defaultValue?.toAdditionalFieldValue(),
            field.value?.toAdditionalFieldValue()
    )

    is AdditionalItemModel.Field.Masked.DatePeriod -> FieldSpecificPart(
            AddFieldType.DATERANGE,
            field.defaultValue?.toAdditionalFieldValue(),
            field.value?.toAdditionalFieldValue()
    )
    is AdditionalItemModel.Field.Masked.FullName -> FieldSpecificPart(
            AddFieldType.MASK_NAME,
            toAdditionalFieldValue(field.defaultValue),
            toAdditionalFieldValue(field.value),
    )
    is AdditionalItemModel.Field.Masked.Phone -> specificCharSequencePart(
            field,
            AddFieldType.MASK_PHONE
    )
    is AdditionalItemModel.Field.Masked.CreditCard -> specificPart(
            AddFieldType.MASK_CARD,
            field.defaultValue, field.value, AdditionalFieldValue::stringValue
    ) { removeDigits(it) }
    is AdditionalItemModel.Field.Masked.SNILS -> specificPart(
            AddFieldType.MASK_SNILS,
            field.defaultValue, field.value, AdditionalFieldValue::stringValue
    ) { removeDigits(it) }
    is AdditionalItemModel.Field.Masked.Ip -> specificCharSequencePart(
            field,
            AddFieldType.MASK_IP
    )
}

/** Определить части контроллер модели для списка значений, специфичные для каждого типа поля. */
private fun <UI_VALUE> specificAppliedListPart(
    field: AdditionalItemModel.Field<UI_VALUE>,
    type: AddFieldType,
    mapper: (UI_VALUE) -> ArrayList<VMListItem>?
): FieldSpecificPart = specificPart(type, field.defaultValue?.let(mapper), field.value?.let(mapper), AdditionalFieldValue::appliedList)

/** Определить части контроллер модели по свойству значения контроллера и преобразователю значения поля. */
private fun<UI_VALUE, CONTROLLER_VALUE> specificPart(
        field: AdditionalItemModel.Field<UI_VALUE>, type: AddFieldType,
        property: KMutableProperty1<AdditionalFieldValue, CONTROLLER_VALUE>,
        mapper: (UI_VALUE) -> CONTROLLER_VALUE
): FieldSpecificPart = specificPart(type, field.defaultValue, field.value, property, mapper)

/** Определить части контроллер модели для поля с типом [CharSequence], специфичные для каждого типа поля. */
private fun specificCharSequencePart(
        field: AdditionalItemModel.Field<CharSequence?>, type: AddFieldType
): FieldSpecificPart = specificPart(type, field.defaultValue, field.value, AdditionalFieldValue::stringValue) {
    // Turns the CharSequence into the String stored in stringValue. A null text never reaches this
    // lambda, because the overload it is passed to runs the mapper only through a null-safe let.
    it.toString()
}

/** Определить части контроллер модели для списка значений, специфичные для каждого типа поля. */
private fun <UI_VALUE> specificListPart(
    field: AdditionalItemModel.Field<UI_VALUE>,
    type: AddFieldType,
    mapper: (UI_VALUE) -> ArrayList<AdditionalFieldListItem>?
): FieldSpecificPart = specificPart(type, field.defaultValue?.let(mapper), field.value?.let(mapper), AdditionalFieldValue::listValues)

/** Определить часть полей значения поля во внутреннем формате контроллера,
 * специфичные для каждого типа поля. */
private fun specificRichTextPart(field: AdditionalItemModel.Field.RichText): FieldSpecificPart {
    // The default is built only when defaultValue is non-null, paired with defaultStringValue. The
    // current value is always built, and field.value is always its second argument. Its first
    // argument is field.value when that differs from immutableRichTextStringValue. When they are
    // equal, the first argument is richTextValue instead.
    return FieldSpecificPart(
        AddFieldType.RICH,
        defaultValue = field.defaultValue?.let { capturedDefaultValue ->
            createRichFieldValue(capturedDefaultValue, field.defaultStringValue)
        },
        value = createRichFieldValue(
            if (field.immutableRichTextStringValue != field.value) field.value
            else field.richTextValue, field.value
        )
    )
}

/**
 * Runs the mapper on each non-null UI value and hands the results to the storing overload. For
 * example, a CreditCard value "1234 5678-9" goes through removeDigits, whose regex deletes every
 * non-digit character, and becomes "123456789" in stringValue. A Time value becomes
 * AdditionalFieldTimeItem(hours, minutes) in timeValue.
 */
private fun <UI_VALUE, CONTROLLER_VALUE> specificPart(
    type: AddFieldType,
    defaultValue: UI_VALUE?, value: UI_VALUE?,
    property: KMutableProperty1<AdditionalFieldValue, CONTROLLER_VALUE>,
    mapper: (UI_VALUE) -> CONTROLLER_VALUE
): FieldSpecificPart = specificPart(
    type,
    defaultValue = defaultValue?.let(mapper),
    value = value?.let(mapper),
    property
)

/**
 * Each non-null value gets its own new AdditionalFieldValue, with only the given property set
 * through its reflective setter. The default and the current value therefore never share an
 * instance. For example, a Flag with default true and value null gives a defaultValue whose
 * boolValue is true, and the value stays null.
 */
private fun <VALUE> specificPart(
    type: AddFieldType,
    defaultValue: VALUE?, value: VALUE?,
    property: KMutableProperty1<AdditionalFieldValue, VALUE>
): FieldSpecificPart
= FieldSpecificPart(
    type,
    defaultValue = defaultValue?.let { captedDefaultValue ->
        AdditionalFieldValue().also { property.set(it, captedDefaultValue) } },
    value = value?.let { captedValue ->
        AdditionalFieldValue().also { property.set(it, captedValue) } }
)
//endregion

/** Оставить в строке только цифры. */
private fun removeDigits(value: CharSequence): String = Regex("[^0-9]").replace(value, "")

/**
 * Режим работы мульти-выбора. Список может быть представлен множеством режимов использования.
 */
private val AdditionalItemModel.Field<*>.isMultiSelectable: Boolean get() = when (this) {
    is AdditionalItemModel.Field.SelectableList -> isMultiSelectable
    is AdditionalItemModel.Field.AppliedList -> isMultiSelectable
    is AdditionalItemModel.Field.FaceList -> isMultiSelectable
    is AdditionalItemModel.Field.FlagList, is AdditionalItemModel.Field.Text,
    is AdditionalItemModel.Field.MultilineText, is AdditionalItemModel.Field.RichText,
    is AdditionalItemModel.Field.Number,
    is AdditionalItemModel.Field.Boolean,
    is AdditionalItemModel.Field.Flag,
    is AdditionalItemModel.Field.Masked.Time, is AdditionalItemModel.Field.Masked.Date,
    is AdditionalItemModel.Field.Masked.DatePeriod, is AdditionalItemModel.Field.Masked.FullName,
    is AdditionalItemModel.Field.Masked.Phone, is AdditionalItemModel.Field.Masked.CreditCard,
    is AdditionalItemModel.Field.Masked.SNILS, is AdditionalItemModel.Field.Masked.Ip -> false
}
