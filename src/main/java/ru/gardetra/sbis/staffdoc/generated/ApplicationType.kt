/*
 * Lists the kinds of application; ApplicationDocument uses STATIC_HEADER as its default.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class ApplicationType {
    MATERIAL,
    PERSONAL_INFO,
    TAX,
    DOC,
    CERTIFICATE,
    DISMISSAL,
    FREE_FORM,
    STATIC_HEADER,
    VOLUNTARY_HEALTH_INSURANCE,
    CANCELLATION
}
