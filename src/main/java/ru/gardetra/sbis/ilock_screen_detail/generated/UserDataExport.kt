package ru.gardetra.sbis.ilock_screen_detail.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Экземпляр данных о текущем пользователе
 *
 * @property userId ИД пользователя в учетной системе
 * @property clientId ИД клиента
 * @property userUuid иденитфикатор пользователя UUID
 * @property companyName название компании пользователя
 * @property clientType тип клиента из имени блока
 * @property authToken токен авторизации пользователя
 * @property authDate дата последней авторизации пользователя
 * @property isLocked признак что текущая сессия заблокирована
 * @property unlockType тип разблокировки
 * @property stand тип стенда
 * @property personId PersonUuid пользователя
 * @property fio ФИО
 * @property photoUrl Url фотки для аватара
 */
@Keep
data class UserDataExport(
        var userId: Long = 0L,
        var clientId: Long = 0L,
        var userUuid: UUID? = null,
        var companyName: String? = null,
        var clientType: String = "",
        var authToken: String? = null,
        var authDate: Date? = null,
        var isLocked: Boolean = false,
        var unlockType: UnlockType? = null,
        var stand: String = "",
        var personId: UUID? = null,
        var fio: PersonName = PersonName(),
        var photoUrl: String? = null
)
