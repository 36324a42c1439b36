package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Данные о пользователе
 *
 * @property fullname Полное имя с разбивкой на составляющие.
 * @property photoUrl URL лица пользователя.
 * @property personDecoration Декорация лица пользователя.
 */
@Keep
data class PersonInfoDto(
	var fullname: PersonFullName = PersonFullName(),
	var photoUrl: String? = null,
	var personDecoration: PersonDecoration? = null
)
