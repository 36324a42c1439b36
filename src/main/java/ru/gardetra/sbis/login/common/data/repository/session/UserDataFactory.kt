package ru.gardetra.sbis.login.common.data.repository.session

import ru.gardetra.sbis.login.common.data.UserData
import ru.gardetra.sbis.user_service.generated.User

/**
 * Фабрика данных пользователя [UserData].
 */
internal interface UserDataFactory {

    /** Собрать данные пользователя [user] с токеном сессии [sessionToken]. */
    fun from(user: User, sessionToken: String?): UserData

    /** Прочитать данные пользователя из json, null если не удалось. */
    fun fromJson(json: String): UserData?

    /** Записать данные пользователя в json. */
    fun toJson(data: UserData): String
}
