/*
 * Copies a whole additional field between the controller's AddFieldItem and the document-side
 * AdditionalFieldItem, in both directions. Plain fields are copied as they are. Type, colour and
 * value are handed to the matching type, colour and value mappers, and each direction holds its
 * own set of these. Only id/uuid and multiselect/multiSelect differ in name between the two sides.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.AddFieldItem

/** @SelfDocumented */
internal class AdditionalFieldItemMapper : BaseMapper<AddFieldItem, ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldItem>() {

    /**
     * The sub-mappers are created once per item mapper and reused for every item mapped.
     */
    private val mapType = AdditionalFieldTypeMapper()
    private val mapValue = AdditionalFieldValueMapper()
    private val mapColor = AdditionalFieldColorMapper()

    /**
     * value and defaultValue are nullable, and a null stays null without reaching the value
     * mapper. Type and color are always passed through their mappers.
     */
    override fun map(
        it: AddFieldItem
    ) = ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldItem(
        uuid = it.id,
        folderUuid = it.folderUuid,
        title = it.title,
        type = mapType(it.type),
        typeName = it.typeName,
        kindName = it.kindName,
        mask = it.mask,
        value = it.value?.let { value -> mapValue(value) },
        defaultValue = it.defaultValue?.let { defaultValue -> mapValue(defaultValue) },
        placeholder = it.placeholder,
        variableName = it.variableName,
        notNull = it.notNull,
        stage = it.stage,
        unit = it.unit,
        unitUuid = it.unitUuid,
        color = mapColor(it.color),
        multiSelect = it.multiselect,
        valueValidationCondition = it.valueValidationCondition,
        visibilityCondition = it.visibilityCondition
    )

    /** @SelfDocumented */
    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldItem, AddFieldItem>() {

        private val mapType = AdditionalFieldTypeMapper.ToController()
        private val mapValue = AdditionalFieldValueMapper.ToController()
        private val mapColor = AdditionalFieldColorMapper.ToController()

        // Mirror of the outer map, so a field added to either model has to be copied in both
        // directions.
        override fun map(
            it: ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldItem
        ) = AddFieldItem(
            id = it.uuid,
            folderUuid = it.folderUuid,
            title = it.title,
            type = mapType(it.type),
            typeName = it.typeName,
            kindName = it.kindName,
            mask = it.mask,
            value = it.value?.let { value -> mapValue(value) },
            defaultValue = it.defaultValue?.let { defaultValue -> mapValue(defaultValue) },
            placeholder = it.placeholder,
            variableName = it.variableName,
            notNull = it.notNull,
            stage = it.stage,
            unit = it.unit,
            unitUuid = it.unitUuid,
            color = mapColor(it.color),
            multiselect = it.multiSelect,
            valueValidationCondition = it.valueValidationCondition,
            visibilityCondition = it.visibilityCondition
        )
    }
}
