package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep

/**
 * Unset fields default to empty strings, never null.
 */
@Keep
data class ResponsibleSubdivision(
    /**
     * Имя ответственного подразделения.
     */
    var title: String = "",
    /**
     * Номер телефона ответственного.
     */
    var phone: String = "",
    /**
     * Номер email ответственного.
     */
    var email: String = ""
)
