package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Данные фото персоны (коллаж); поля заполняет нативная часть.
 *
 * @property photoUrl адрес фото
 * @property initials инициалы для заглушки без фото
 * @property backgroundColorHex цвет фона заглушки в виде `#RRGGBB`
 */
@Keep
data class PersonPhotoData(
    var photoUrl: String? = null,
    var initials: String? = null,
    var backgroundColorHex: String? = null
)
