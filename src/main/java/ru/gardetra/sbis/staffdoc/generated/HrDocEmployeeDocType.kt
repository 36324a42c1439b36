/*
 * Two document kinds, TYPE_ADD_AGREEMENT and TYPE_OTHER, used as the filter's docType.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class HrDocEmployeeDocType constructor (
) {
    TYPE_ADD_AGREEMENT,
    TYPE_OTHER;
}
