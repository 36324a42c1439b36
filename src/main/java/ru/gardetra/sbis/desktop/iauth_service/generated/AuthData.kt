package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Содержит информацию об авторизационных данных пользователя.
 */
@Parcelize
@Keep
data class AuthData(
    /**
     * идентификатор пользователя по вебу
     */
    var userId: UUID = UUID(0, 0),
    /**
     * идентификатор пользователя на мобильном телефоне, аналог. Contact.Id = PersonId,
     * в соцсети аналог. Profile.ProfileId
     */
    var userPk: Int = 0,
    /**
     * Идентификатор клиента SbisSystem
     */
    var clientId: Int = 0,
    /**
     * Дата авторизации
     */
    var authDate: Date? = null,
    /**
     * Пользователь авторизован
     */
    var isAuthenticated: Boolean = false,
    /**
     * Тип авторизации
     */
    var authType: AuthenticationType = AuthenticationType.OAUTH,
    /**
     * Установлен ли пин-код
     */
    var hasPin: Boolean = false,
    /**
     * Получен ли Freeze-токен
     */
    var hasFreezeToken: Boolean = false,
    /**
     * Сервисный ли это пользователь
     */
    var isServiceUser: Boolean = false,
    /**
     * Видимый ли юзер
     */
    var isVisible: Boolean = false,
    /**
     * Сервисный ли это пользователь для текущего приложения
     */
    var isServiceUserForCurrentApplication: Boolean = false
) : Parcelable
