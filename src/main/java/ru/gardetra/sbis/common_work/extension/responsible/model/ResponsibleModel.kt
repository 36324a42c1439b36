package ru.gardetra.sbis.common_work.extension.responsible.model

import java.util.UUID

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Wrapper для описания модели представления ответственного.
 *
 * @param personId    идентификатор сотрудника.
 * Может быть null.
 * @param name        имя сотрудника.
 * @param position    должность сотрудника.
 * Не обязательное поле.
 * @param department  подразделение сотрудника.
 * Не обязательное поле.
 * @param executorAvatarData данные, с помощью которых можно получить аватарку сотрудника.
 * @param phoneNumbers номера телефонов сотрудника.
 * @param videoCallAvailable пользователь доступен для видеозвонка
 */
data class ResponsibleModel(
        val personId: UUID?,
        val name: String,
        val position: String?,
        val department: String?,
        val executorAvatarData: PhotoData,
        val phoneNumbers: List<String>,
        val videoCallAvailable: Boolean
)
