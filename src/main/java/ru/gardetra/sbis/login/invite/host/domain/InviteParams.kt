package ru.gardetra.sbis.login.invite.host.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.auth_register.generated.PasswordComplexity

/**
 * Параметры, необходимые для регистрации компании
 *
 * @param username ФИО пользователя
 * @param companyTitle Наименование компании
 * @param inviteKey Ключ для получения приглашения
 * @param resourceId Персоналии
 * @param digitalSignLink Ссылка на загрузку доверенности для заполнения карточки
 * @param userAlreadyExist Существует пользователь или нет
 * @param minPassLength Минимальная длина пароля Null если параметр отсутствует на БЛ
 * @param minPassComplexity Сложность пароля Null если параметр отсутствует на БЛ
 */
@Parcelize
data class InviteParams(
    val username: String,
    val companyTitle: String,
    val inviteKey: String,
    val resourceId: String = "",
    val digitalSignLink: String = "",
    var userAlreadyExist: Boolean = false,
    val minPassLength: Int? = null,
    val minPassComplexity: PasswordComplexity? = null
) : Parcelable {
    /**
     * Проверка есть ли у пользователя информация по требованиям к паролю
     */
    fun hasPassInfo(): Boolean =
        minPassLength != null && minPassComplexity != null
}
