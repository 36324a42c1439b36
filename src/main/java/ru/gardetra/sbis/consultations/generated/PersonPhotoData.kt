package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Данные фото персоны (коллаж); поля заполняет нативная часть.
 */
@Keep
class PersonPhotoData
