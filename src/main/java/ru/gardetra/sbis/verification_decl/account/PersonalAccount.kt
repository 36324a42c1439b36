package ru.gardetra.sbis.verification_decl.account

/**
 * Личный аккаунт пользователя (аккаунт физического лица или аккаунт в компании).
 *
 * @property isCurrent текущий аккаунт
 * @property isPhysical аккаунт физического лица
 * @property companyName название компании
 * @property workingCompanyName название компании, в которой работает пользователь
 * @property workPosition должность
 * @property userId идентификатор пользователя
 * @property name имя
 * @property surname фамилия
 * @property patronymic отчество
 * @property photoUrl ссылка на фото
 * @property isPhysicalOnly у пользователя есть только аккаунт физического лица
 * @property isStubPhoto вместо фото показывается заглушка
 */
data class PersonalAccount(
    var isCurrent: Boolean = false,
    val isPhysical: Boolean = false,
    val companyName: String? = null,
    val workingCompanyName: String? = null,
    val workPosition: String? = null,
    val userId: Int = 0,
    val name: String? = null,
    val surname: String? = null,
    val patronymic: String? = null,
    val photoUrl: String? = null,
    val isPhysicalOnly: Boolean = false,
    val isStubPhoto: Boolean = false
)
