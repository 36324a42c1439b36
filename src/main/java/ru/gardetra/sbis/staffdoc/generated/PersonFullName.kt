package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Структура основных данных о пользователе
 *
 * @property surname Фамилия.
 * @property name Имя.
 * @property patronymic Отчество.
 */
@Keep
data class PersonFullName(
	var surname: String? = null,
	var name: String? = null,
	var patronymic: String? = null
)
