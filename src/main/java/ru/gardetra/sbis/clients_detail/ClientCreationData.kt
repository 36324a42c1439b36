package ru.gardetra.sbis.clients_detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ContactCreationData

/**
 * Данные для создания клиента или контакта.
 *
 * @property contacts Данные создаваемых контактов клиента.
 */
@Parcelize
data class ClientCreationData(val contacts: List<ContactCreationData> = listOf()) : Parcelable
