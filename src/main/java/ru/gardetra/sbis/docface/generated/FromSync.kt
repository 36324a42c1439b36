package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Источник, из которого лицо попало в локальную базу.
 */
@Keep
enum class FromSync {
    LOCAL,
    PACKAGE_IMPORT,
    REGISTRY_DSR
}
