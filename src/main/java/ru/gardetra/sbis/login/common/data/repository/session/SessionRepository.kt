package ru.gardetra.sbis.login.common.data.repository.session

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Репозиторий сессии и аккаунтов пользователя.
 */
interface SessionRepository {

    /** Сменить пароль [oldPassword] на [newPassword]. */
    fun changePassword(oldPassword: String, newPassword: String): Completable

    /** Подтвердить вход по токену [token]. */
    fun confirmLogin(token: String)

    /** Удалить закэшированные данные аккаунтов. */
    fun deleteAccountsCacheData()

    /** Текущий профиль пользователя. */
    fun getCurrentPersonalAccount(): PersonalAccount

    /** Профили пользователя. */
    fun getPersonalAccounts(): List<PersonalAccount>

    /** Профили пользователя, кроме профилей физ. лица. */
    fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount>

    /** Токен сессии текущего пользователя. */
    fun getToken(): String?

    /** Аккаунт текущего пользователя. */
    fun getUserAccount(): UserAccount?

    /** Авторизован ли пользователь. */
    fun isAuthenticated(): Boolean

    /** Связать внешний токен [token] с пользователем. */
    fun linkExternalTokenWithUser(token: String): Completable

    /** Выйти из аккаунта пользователя [userId]. */
    fun logout(userId: UUID?)

    /** Отклонить вход по токену [token]. */
    fun rejectLogin(token: String)

    /** Сохранить идентификатор выбранного пользователя [userId]. */
    fun saveUserId(userId: Int)

    /** Сохранить признак авторизованности. */
    fun setAuthenticated(authenticated: Boolean)

    /** Переключиться на аккаунт пользователя [userId]. */
    fun switchAccount(userId: UUID)

    /** Профили пользователя с их обновлениями. */
    fun syncPersonalAccounts(): Observable<List<PersonalAccount>>

    /** Синхронизировать токен сессии, вернуть его. */
    fun syncToken(): String?

    /** Синхронизировать аккаунт пользователя, true если пользователь сменился. */
    fun syncUserAccount(initialUserId: UUID? = null): Boolean

    /** Попытаться восстановить сессию. */
    fun tryRestoreSession()
}
