package ru.gardetra.sbis.client_details.ui.card.domain

import java.util.UUID
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Загруженное содержимое карточки клиента.
 *
 * @property client клиент.
 * @property contacts контакты клиента, null - не запрашивались или не загрузились.
 * @property folders папки клиента, null - не запрашивались или не загрузились.
 * @property tags метки клиента, null - не запрашивались или не загрузились.
 * @property responsible ответственный за клиента.
 */
data class ClientCardContent(
    val client: Client,
    val contacts: List<ContactItem>?,
    val folders: Set<UUID>?,
    val tags: List<TagData>?,
    val responsible: ResponsibleModel?
)
