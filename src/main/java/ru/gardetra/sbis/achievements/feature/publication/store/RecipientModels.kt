package ru.gardetra.sbis.achievements.feature.publication.store

import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationRecipient
import ru.gardetra.sbis.achievements.feature.publication.ui.view.CollageModel

/**
 * Модель получателей для коллажа.
 *
 * @property collage коллаж получателей
 * @property singleRecipient единственный получатель
 */
internal data class RecipientModels(
    val collage: CollageModel? = null,
    val singleRecipient: PublicationRecipient? = null
)
