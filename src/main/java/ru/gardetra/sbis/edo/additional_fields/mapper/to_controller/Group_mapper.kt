/*
 * Builds the controller AddFieldItem for a UI group model. Id, folder, title, stages and the two
 * conditions come from the group's raw data, and the parent id comes from the group's parent.
 * Every other slot is a fixed constant, and the stages are copied into a new ArrayList.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.regulation.generated.AddFieldColor
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldType

/**
 * Преобразовывает модель группы в модель для контроллера ([AddFieldItem]).
 */
fun toControllerModel(group: AdditionalItemModel.Group): AddFieldItem {
    // When the group has no parent, null is passed as the parent id.
    val parent = group.parent
    // The arguments are positional, so reordering them silently moves values into other
    // constructor slots.
    return AddFieldItem(
            group.rawData.id,
            group.rawData.folderUuid,
            group.rawData.title,
            AddFieldType.TEXT,
            "",
            null,
            null,
            null,
            null,
            "",
            "",
            false,
            ArrayList(group.rawData.stages),
            true,
            parent?.id,
            AddFieldColor.LABEL,
            false,
            group.rawData.valueValidationCondition,
            group.rawData.visibilityCondition
    )
}
