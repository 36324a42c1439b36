package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * ФИО пользователя.
 */
@Keep
data class UserPersonName(
    var last: String = "",
    var first: String = "",
    var patronymic: String = ""
)
