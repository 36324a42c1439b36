package ru.gardetra.sbis.clients_representative_card.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import java.util.UUID

/**
 * Описывает режим открытия карточки представителя.
 */
@Parcelize
sealed interface RepresentativeOpenMode : Parcelable {

    /**
     * Режим создания карточки представителя.
     *
     * @property canCreateClient флаг возможности создания клиента.
     */
    @Parcelize
    data class CreateCard(
        val owner: OwnerKey,
        val creationData: RepresentativeCreationData = RepresentativeCreationData(),
        val canCreateClient: Boolean = false,
    ) : RepresentativeOpenMode

    /**
     * Режим открытия карточки представителя.
     *
     * @property representativeUUID идентификатор представителя.
     * @property owner владелец представителя.
     */
    @Parcelize
    data class Card(val owner: OwnerKey, val representativeUUID: UUID) : RepresentativeOpenMode

    /**
     * Режим открытия формы редактирования карточки представителя.
     *
     * @property model данные представителя.
     */
    @Parcelize
    data class EditCard(val model: RepresentativeModel) : RepresentativeOpenMode

}
