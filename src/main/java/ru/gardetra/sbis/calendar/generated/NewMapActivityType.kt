package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * type допустимые значения: <br/>
 *  ENTER - приход на работу.</br>
 *  EXIT - выход с работы.</br>
 *  PHOTOS - фотографии.</br>
 */
@Keep
enum class NewMapActivityType {
    ENTER,
    EXIT,
    PHOTOS
}
