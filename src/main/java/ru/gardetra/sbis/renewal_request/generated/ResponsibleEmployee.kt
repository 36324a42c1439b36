package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep

/**
 * Unset fields default to empty strings, never null.
 */
@Keep
data class ResponsibleEmployee(
    /**
     * Ф.И.О. Ответственного.
     */
    var name: String = "",
    /**
     * Номер телефона ответственного.
     */
    var phone: String = "",
    /**
     * Номер email ответственного.
     */
    var email: String = "",
    /**
     * URL фото ответственного.
     */
    var photoUrl: String = ""
)
