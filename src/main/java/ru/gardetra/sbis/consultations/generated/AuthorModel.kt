package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Класс автора. Может быть анонимным
 * @property id идентификатор автора
 * @property clientId идентификатор клиента
 * @property anonymous признак анонимности
 * @property displayName отображаемое имя
 * @property image адрес изображения
 */
@Keep
data class AuthorModel(
var id: UUID? = null,
var clientId: UUID? = null,
var anonymous: Boolean = false,
var displayName: String? = null,
var image: String? = null
)
