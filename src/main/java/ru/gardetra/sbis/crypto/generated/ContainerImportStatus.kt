/*
 * The four possible outcomes of importing a container, with no data attached.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

@Keep
enum class ContainerImportStatus {
    IMPORTED,
    DOUBLE,
    DOES_NOT_MATCH_THE_FILTER,
    ERROR
}
