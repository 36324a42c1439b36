package ru.gardetra.sbis.achievements.feature.publication.ui.view

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Модель представления блока коллажа с фото получателей
 *
 * @property photos фото получателей
 * @property totalRecipientsCount общее количество получателей
 */
internal data class CollageModel(
    val photos: List<PhotoData>,
    val totalRecipientsCount: Int
)
