/*
 * Converts the UI model of additional fields back into the controller AdditionalFields. Each
 * folder's item list is mapped element by element, keeping its order: groups go through the group
 * mapper and fields through their own extension. Settings become AddFieldSettings built from
 * folder id and tab. The results are rebuilt as HashMap and ArrayList instances, and the folder
 * keys are kept unchanged.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field.toControllerModel
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldSettings
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Преобразовывает модель дополнительных полей и групп полей в модель для контроллера ([AdditionalFields]).
 */
fun AdditionalItemsModels.toControllerModel(): AdditionalFields =
        AdditionalFields(
                modelsGroups.mapValues { entry ->
                    entry.value.map {
                        // This when is an expression with no else branch, so it must cover every
                        // AdditionalItemModel subtype; adding a subtype requires a new branch
                        // here.
                        when (it) {
                            is AdditionalItemModel.Group -> toControllerModel(it)
                            is AdditionalItemModel.Field<*> -> it.toControllerModel()
                        }
                    }.let { ArrayList<AddFieldItem>(it) }
                }.let { HashMap(it) },
                settings.map { AddFieldSettings(it.folderId, it.tab) }.let { ArrayList<AddFieldSettings>(it) }
        )
