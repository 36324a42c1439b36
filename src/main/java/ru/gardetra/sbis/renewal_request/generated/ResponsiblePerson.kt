/*
 * Groups the responsible employee and subdivision; either may be null, and both are null by
 * default.
 */
package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep

@Keep
data class ResponsiblePerson(
    /**
     * Ответственный сотрудник.
     */
    var employee: ResponsibleEmployee? = null,
    /**
     * Ответственное подразделение.
     */
    var subdivision: ResponsibleSubdivision? = null
)
