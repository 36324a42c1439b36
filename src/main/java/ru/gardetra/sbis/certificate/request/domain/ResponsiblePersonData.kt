package ru.gardetra.sbis.certificate.request.domain

import ru.gardetra.sbis.certificate.request.ui.model.TextData
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Данные об ответственном лице.
 */
internal data class ResponsiblePersonData(
    /** Отображаемое описание ответственного лица. */
    val title: TextData,
    /** Телефон ответственного лица. */
    val phone: TextData,
    /** Электронная почта ответственного лица. */
    val email: TextData,
    /** Ссылка на аватар ответственного лица. */
    private val avatarUrl: String?
) {
    /** Модель для отображения фотографии ответственного лица. */
    val responsiblePhotoData = PersonData(photoUrl = avatarUrl)
}
