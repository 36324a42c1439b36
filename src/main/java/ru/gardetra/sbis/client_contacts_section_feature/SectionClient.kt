package ru.gardetra.sbis.client_contacts_section_feature

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupModel

/**
 * Клиент в разделе «Контакты».
 *
 * @property uuid          Идентификатор клиента.
 * @property name          Наименование клиента.
 * @property groups        Группы клиента.
 * @property clientType    Тип клиента.
 */
@Parcelize
data class SectionClient(
    val uuid: UUID,
    val name: String,
    val groups: List<ClientGroupModel> = emptyList(),
    val clientType: ClientType? = null
) : Parcelable
