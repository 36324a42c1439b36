package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Параметры поиска организации по названию или ИНН.
 */
@Keep
data class FindOrganizationsParams(
    var innOrOrgName: String? = null,
    var face: FaceType? = null
)
