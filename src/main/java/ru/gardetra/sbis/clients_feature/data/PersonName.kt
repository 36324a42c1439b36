package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable

/**
 * Интерфейс для имени частного лица
 *
 * @property first имя
 * @property last фамилия
 * @property patronymic отчество
 * @property fullName склеенное ФИО по правилам
 */
interface PersonName : Parcelable {
    var first: String
    var last: String
    var patronymic: String
    /**
     * Only the previous surname may be null. The other parts never are.
     */
    var previousSurname: String?
    val fullName: String
}
