/*
 * Enumerates three marital statuses: not married, married and divorced.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class MarriageType {NOT_MARRIED, MARRIED, DIVORCED}
