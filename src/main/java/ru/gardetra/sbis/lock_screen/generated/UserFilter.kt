package ru.gardetra.sbis.lock_screen.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Parcelize writes every constructor property, so UserLocation must itself be Parcelable. Unlike
 * the nullable fields, hiddenUsers always carries a value and is false by default.
 */
@Parcelize
@Keep
/**
 * Структура фильтрации пользователей. Если какое-то поле не задано, фильтрация по нему не производится.
 * Параметр type:Структура
 *
 * <b>generated</b> data class UserFilter
 */
data class UserFilter (

    /** Удовлетворяет ли пользователь УИД */
    var userId: UUID? = null,

    /** Удовлетворяет ли пользователь идентификатору клиента */
    var clientId: Long? = null,

    /** Дата авторизации не ранее указанной */
    var minAuthDate: Date? = null,

    /** Местоположение пользователя */
    var userLocation: UserLocation? = null,

    /** Является ли пользователь учетной записью ЛК */
    var personal: Boolean? = null,

    /** Совпадение строки с любым из полей пользователя */
    var searchString: String? = null,

    /** Имеются ли скрытые пользователи */
    var hiddenUsers: Boolean = false
) : Parcelable
