package ru.gardetra.sbis.edo.additional_fields.mapper.to_ui

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsSettings
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.GroupRawData
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.field.mapToFieldModel
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Идентификатор для корневой группы.
 */
private val ROOT_GROUP_ID = UUID.randomUUID()

/**
 * Преобразовывает модель дополнительных полей в UI model.
 *
 * @param initiallySelectedFolder идентификатор изначально выбранной папки.
 */
fun AdditionalFields.toUIModel(initiallySelectedFolder: UUID? = fields.keys.firstOrNull()): AdditionalItemsModels =
        AdditionalItemsModels(
                fields
                        .mapValues {
                            // Создание корневой группы.
                            val rootGroup = AdditionalItemModel.Group(GroupRawData(ROOT_GROUP_ID, "", ROOT_GROUP_ID, null, null, emptyList()))
                            // Уже созданные группы по их идентификатору.
                            val groupsMap = mutableMapOf<UUID, AdditionalItemModel.Group>()

                            // Вспомогательный словарь: поля и группы, родители которых ещё не созданы.
                            val groupsHelpMap = mutableMapOf<UUID, MutableList<AdditionalItemModel>>()

                            // An item may come before its parent group. Children of a group not
                            // yet built wait in groupsHelpMap under the parent id, so input order
                            // does not matter. Items whose parent never appears are left out of
                            // the result.
                            it.value.forEach { item ->
                                val model = when (item.unit) {
                                    // Элемент является полем.
                                    null -> item.mapToFieldModel()
                                    // Элемент является группой.
                                    true -> {
                                        item.mapToGroupModel().apply {
                                            // Достаём из вспомогательного словаря поля и вложенные группы, родитель которых эта группа.
                                            groupsHelpMap[item.id]?.let { addNestedItems(it); it.clear() }

                                            // The group is registered only after its waiting
                                            // children are taken, so later children are added
                                            // straight to it.
                                            groupsMap[item.id] = this
                                        }
                                    }
                                    // Остальные значения пропускаются.
                                    else -> null
                                }
                                model?.also { m ->
                                    // Если родитель не указан, то блок определяется в корневую группу.
                                    item.unitUuid?.also {
                                        // If the parent is already built, the item goes straight
                                        // into it. Otherwise it is queued under the parent id.
                                        groupsMap[item.unitUuid]?.addNestedItem(m) ?: groupsHelpMap.getOrPut(it) { mutableListOf() }.add(m)
                                    } ?: rootGroup.addNestedItem(m)
                                }
                            }
                            // This flattens the tree depth-first, each group followed by its
                            // descendants. For example, root[A, G[B]] gives A, G, B. The root
                            // group itself is not in the list.
                            prepareItems(rootGroup, rootGroup)
                        },
                settings.map { AdditionalItemsSettings(it.folderUuid, it.tab) },
                initiallySelectedFolder
        )

/**
 * Метод для подготовки списка дочерних объектов корневой группы.
 *
 * @param initialParent объект корневой группы, является начальным родителем.
 * @param currentParent текущий родитель, для которого вычисляем список вложенных в него объектов.
 */
private fun prepareItems(initialParent: AdditionalItemModel.Group, currentParent: AdditionalItemModel.Group): List<AdditionalItemModel> {
    val result = mutableListOf<AdditionalItemModel>()
    currentParent.nestedItems.forEach { obj ->
        if (currentParent !== initialParent) {
            // Direct children of the root keep their parent as it was, so top-level items never
            // point at the root group.
            obj.parent = currentParent
        }
        result.add(obj)
        if (obj is AdditionalItemModel.Group) {
            // The recursion keeps the same initial parent, and its depth equals the nesting depth
            // of groups.
            result.addAll(prepareItems(initialParent, obj))
        }
    }
    return result
}
