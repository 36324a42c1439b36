package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.crm.generated.ClientGroup
import ru.gardetra.sbis.crm.generated.ClientGroupType
import ru.gardetra.sbis.crm.generated.GroupsViewModel
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupModel

/**
 * Сопоставление типа группы клиентов с внутренним.
 *
 * @return представление типа для внутренней инфраструктуры.
 */
fun ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType.asNative(): ClientGroupType {
    // Mapping is one-to-one and covers all four types. System folders and the black list pass
    // through unchanged.
    return when (this) {
        ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType.TAG -> ClientGroupType.TAG
        ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType.FOLDER -> ClientGroupType.FOLDER
        ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType.BLACK_LIST -> ClientGroupType.BLACK_LIST
        ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType.SYSTEM_FOLDER -> ClientGroupType.SYSTEM_FOLDER
    }
}

/**
 * Отобразить группы клиентов в понятные пользователю для UI.
 *
 * @return список групп клиентов для UI-компонентов.
 */
fun ArrayList<ClientGroup>.mapGroupsToPresentation(): List<ClientGroupModel> {
    // Keeps order and size and filters nothing out, so tags, the black list and system folders all
    // reach the UI. The receiver must be an ArrayList, so a plain List has to be converted first.
    return map { it.toModel() }
}

/**
 * Отобразить модель группы клиентов реплики для внутрисервисного пользования.
 *
 * @return исходная модель, переведённая в модель для внутрисервисного пользования.
 */
fun GroupsViewModel.toGroupModel(): ClientGroupModel {
    // Copies the same fields as ClientGroup.toModel. Keep both in step when ClientGroupModel gains
    // fields.
    return ClientGroupModel(
            id = this.id,
            type = this.type.toGroupType(),
            name = this.name,
            style = this.style
    )
}

/**
 * Отобразить тип групп клиентов реплики для внутрисервисного пользования.
 *
 * @return исходный тип, переведённый в тип для внутрисервисного пользования.
 */
fun ClientGroupType.toGroupType(): ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType {
    // Inverse of asNative. A new generated group type stops compilation until it is mapped here
    // and in asNative.
    return when (this) {
        ClientGroupType.TAG -> ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType.TAG
        ClientGroupType.FOLDER -> ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType.FOLDER
        ClientGroupType.BLACK_LIST -> ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType.BLACK_LIST
        ClientGroupType.SYSTEM_FOLDER -> ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType.SYSTEM_FOLDER
    }
}

/**
 * Отобразить группу клиентов в понятную пользователю для UI.
 */
fun ClientGroup.toModel(): ClientGroupModel =
        ClientGroupModel(
                id = id,
                type = type.toGroupType(),
                name = name,
                style = style
        )
