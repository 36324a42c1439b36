package ru.gardetra.sbis.motivation_screens.features.common.model

import java.util.UUID

import ru.gardetra.sbis.motivation_screens.features.common.model.person_name.PersonName
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Модель участника.
 *
 * @param uuid Уникальный идентификатор записи
 * @param photoUrl Ссылка на фото
 * @param photoDecoration Декоратор для фото
 * @param name Имя участника
 * @param position Должность участника
 */
internal data class PersonModel(
    val uuid: UUID,
    val photoUrl: String,
    val photoDecoration: PersonDecoration?,
    val name: PersonName,
    val position: String
)
