/*
 * Builds a UI group model from a controller AddFieldItem by wrapping its id, title, folder,
 * conditions and stage in GroupRawData.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_ui

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.GroupRawData
import ru.gardetra.sbis.regulation.generated.AddFieldItem

/**
 * The arguments are positional, and title comes before folderUuid here, unlike in AddFieldItem.
 */
private fun AddFieldItem.createGroupRawData(): GroupRawData =
    GroupRawData(
        id,
        title,
        folderUuid,
        valueValidationCondition,
        visibilityCondition,
        stage
    )

/**
 * Преобразовывает модель группы доп. полей в UI model.
 */
fun AddFieldItem.mapToGroupModel() = AdditionalItemModel.Group(createGroupRawData())
