package ru.gardetra.sbis.news.adapter.binding.motivation

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Данные для отображения персоны, отмеченной в благодарности.
 *
 * @property uuid       уникальный идентификатор.
 * @property name       имя персоны.
 * @property position   должность.
 * @property comment    комментарий к благодарности.
 * @property personData данные для аватара.
 */
data class MotivationPersonData(
    val uuid: String,
    val name: String,
    val position: String?,
    val comment: String?,
    val personData: PersonData
)
