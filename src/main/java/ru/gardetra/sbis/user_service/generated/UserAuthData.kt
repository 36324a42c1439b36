package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class UserAuthData(
    /**
     * Id пользователя.
     */
    var userId: Long = 0,
    /**
     * Идентификатор контрагента.
     */
    var id: UUID = UUID(0L, 0L),
    /**
     * Идентификатор профиля.
     */
    var profileUuid: UUID = UUID(0L, 0L),
    /**
     * Id клиента.
     */
    var clientId: Int = 0,
    /**
     * Адрес фотографии пользователя.
     */
    var photoUrl: String = "",
    /**
     * Телефонный номер пользователя.
     */
    var phone: String? = null,
    /**
     * Имя пользователя.
     */
    var name: UserPersonName = UserPersonName(),
    /**
     * Текущий ли пользователей.
     */
    var isCurrent: Boolean = false,
    /**
     * Является ли пользователь физическим лицом.
     */
    var isPhysical: Boolean = false,
    /**
     * Имя компании.
     */
    var companyName: String = "",
    /**
     * Должность пользователя.
     */
    var workPosition: String = "",
    /**
     * Имя компании, в которой работает пользователь.
     */
    var workingCompanyName: String = "",
    /**
     * Логин пользователя.
     */
    var login: String? = null,
    /**
     * Заблокирован ли пользователь.
     */
    var isBlocked: Boolean = false,
    /**
     * Является ли служебным или тестовым пользователем.
     */
    var isService: Boolean = false,
    /**
     * Время авторизации пользователя.
     */
    var authDate: Date? = null,
    /**
     * Установлен ли пин или нет.
     */
    var hasPin: Boolean = false,
    /**
     * Авторизован ли или нет.
     */
    var isAuthenticated: Boolean = false,
    /**
     * Текущий идентификатор пользователя (отличается от id)
     */
    var deviceId: String = ""
)
