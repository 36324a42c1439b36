/*
 * Converts one generated AdditionalFieldItem into the task-common AdditionalField. Plain
 * properties are copied as they are. The type and unit enums are translated constant by constant
 * through private extension functions. The current value and the default value go through the same
 * value conversion, which in turn converts the time, the list entries and the faces. The when
 * expressions have no else branch, so adding a constant to either generated enum stops compilation
 * until a matching branch is added.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.additional_fields.AdditionalField
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldListValue
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldTimeValue
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldType
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldUnitType
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldValue
import ru.gardetra.sbis.task_common.additional_fields.FaceValue
import ru.gardetra.sbis.task_common.additional_fields.TextValue
import ru.gardetra.sbis.tasks.generated.AdditionalFieldItem
import ru.gardetra.sbis.tasks.generated.AdditionalFieldListItem
import ru.gardetra.sbis.tasks.generated.AdditionalFieldTimeItem
import ru.gardetra.sbis.tasks.generated.AdditionalFieldType as TasksAdditionalFieldType
import ru.gardetra.sbis.tasks.generated.AdditionalFieldUnitType as TasksAdditionalFieldUnitType
import ru.gardetra.sbis.tasks.generated.AdditionalFieldValue as TasksAdditionalFieldValue

internal class AdditionalFieldMapper : Function<AdditionalFieldItem, AdditionalField> {
    /**
     * The private extension that runs is chosen by the receiver type. A null value or defaultValue
     * stays null, and a present one is converted by the value overload below.
     */
    override fun apply(model: AdditionalFieldItem): AdditionalField {
        return AdditionalField(
            id = model.id,
            unitUuid = model.unitUuid,
            title = model.title,
            type = model.type.toAndroidModel(),
            unit = model.unit.toAndroidModel(),
            value = model.value?.toAndroidModel(),
            defaultValue = model.defaultValue?.toAndroidModel(),
            notNull = model.notNull,
            placeholder = model.placeholder,
            multiselect = model.multiselect,
            variableName = model.variableName,
            folderUuid = model.folderUuid,
            phases = model.phases
        )
    }

    /**
     * Shared by every value conversion on this instance. Any null result it returns for a face is
     * dropped by mapNotNull and never kept.
     */
    private val faceMapper = FaceMapper()

    /**
     * Maps each constant to the task-common constant of the same name, for example
     * LIST_WITH_SEARCH to LIST_WITH_SEARCH, so no two source types collapse into one.
     */
    private fun TasksAdditionalFieldType.toAndroidModel(): AdditionalFieldType =
        when (this) {
            TasksAdditionalFieldType.TEXT -> AdditionalFieldType.TEXT
            TasksAdditionalFieldType.MULTILINE_TEXT -> AdditionalFieldType.MULTILINE_TEXT
            TasksAdditionalFieldType.NUMBER -> AdditionalFieldType.NUMBER
            TasksAdditionalFieldType.LIST -> AdditionalFieldType.LIST
            TasksAdditionalFieldType.LIST_WITH_SEARCH -> AdditionalFieldType.LIST_WITH_SEARCH
            TasksAdditionalFieldType.DATE -> AdditionalFieldType.DATE
            TasksAdditionalFieldType.TIME -> AdditionalFieldType.TIME
            TasksAdditionalFieldType.PERSON_CHOOSER -> AdditionalFieldType.PERSON_CHOOSER
            TasksAdditionalFieldType.CONTRACTOR_CHOOSER -> AdditionalFieldType.CONTRACTOR_CHOOSER
            TasksAdditionalFieldType.LOGICAL -> AdditionalFieldType.LOGICAL
        }

    /**
     * Maps by the same-name rule: NODE, HIDDEN_NODE and LEAF each keep their name.
     */
    private fun TasksAdditionalFieldUnitType.toAndroidModel(): AdditionalFieldUnitType =
        when (this) {
            TasksAdditionalFieldUnitType.NODE -> AdditionalFieldUnitType.NODE
            TasksAdditionalFieldUnitType.HIDDEN_NODE -> AdditionalFieldUnitType.HIDDEN_NODE
            TasksAdditionalFieldUnitType.LEAF -> AdditionalFieldUnitType.LEAF
        }

    /**
     * Builds one value that carries every representation at once. The string, float, bool and date
     * values are copied. The time is always converted. The list entries and faces are wrapped, so
     * empty source lists give empty AdditionalFieldListValue and FaceValue wrappers, not null.
     */
    private fun TasksAdditionalFieldValue.toAndroidModel(): AdditionalFieldValue =
        AdditionalFieldValue(
            stringValue = stringValue,
            floatValue = floatValue,
            boolValue = boolValue,
            dateValue = dateValue,
            timeValue = timeValue.toAndroidModel(),
            listValue = listValues.map { it.toAndroidModel() }
                    .let(::AdditionalFieldListValue),
            faceValue = faceValues.mapNotNull(faceMapper::apply)
                    .let(::FaceValue)

        )

    /**
     * Hours and minutes are copied unchanged, with no range check or normalisation, so 25:70 stays
     * 25:70.
     */
    private fun AdditionalFieldTimeItem.toAndroidModel(): AdditionalFieldTimeValue =
        AdditionalFieldTimeValue(
            hours = hours,
            minutes = minutes
        )

    /**
     * The checked flag is carried over, so the selection state of each list option survives the
     * mapping.
     */
    private fun AdditionalFieldListItem.toAndroidModel(): TextValue =
        TextValue(
            id = id,
            caption = caption,
            checked = checked
        )
}
