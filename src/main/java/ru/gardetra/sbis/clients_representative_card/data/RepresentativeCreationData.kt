package ru.gardetra.sbis.clients_representative_card.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ContactCreationData

/**
 * Данные, для создания представителя.
 *
 * @property contacts данные контактов.
 */
@Parcelize
data class RepresentativeCreationData(val contacts: List<ContactCreationData> = emptyList()) : Parcelable
