package ru.gardetra.sbis.base_app_components.settings

/**
 * Данные пользователя, от которых зависит содержимое экрана настроек.
 *
 * @property companyName название компании текущего аккаунта.
 * @property moreThenOneAccount есть ли у пользователя больше одного аккаунта.
 * @property photoUrl ссылка на фото пользователя; null, если фото нет.
 * @property screenTitle заголовок экрана настроек; null - стандартный заголовок.
 */
data class UserDependentData(
    val companyName: String? = null,
    val moreThenOneAccount: Boolean = false,
    val photoUrl: String? = null,
    val screenTitle: String? = null
)
