package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

/**
 * Данные регистрируемого пользователя.
 */
@Keep
data class UserInfo(
    var resourceId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var patronymic: String? = null,
    var birthDate: LocalDate? = null,
    var publicBirthDate: Boolean? = null,
    var gender: GenderType? = null,
    var phone: String? = null,
    var email: String? = null,
    var login: String? = null,
    var password: String? = null,
    var photoUrl: String? = null
)
