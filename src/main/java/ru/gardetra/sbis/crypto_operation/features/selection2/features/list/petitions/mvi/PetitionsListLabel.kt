package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/**
 * One-off store output. The executor publishes it only for petitions with a non-blank URL.
 */
internal sealed interface PetitionsListLabel : Label {

    /**
     * Показать экран карточки заявки.
     *
     * @property config Данные для конфигурирования экрана.
     */
    data class ShowCardScreen(val config: CertificateEntityCardConfig.Petition) : PetitionsListLabel
}
