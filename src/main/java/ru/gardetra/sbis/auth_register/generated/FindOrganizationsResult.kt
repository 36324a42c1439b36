package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Структура результатов поиска организации по основным параметрам.
 */
@Keep
data class FindOrganizationsResult(
    /** Идентификатор организации. */
    var organizationId: Int = 0,
    /** Наименование организации. */
    var orgName: String = "",
    /** Локация. */
    var location: String? = null,
    /** ИНН организации. */
    var inn: String? = null,
    /** КПП организации. */
    var kpp: String? = null
)
