package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Включение удалённых в список.
 */
@Keep
enum class RemovedType {
    NOT_INCLUDED,
    INCLUDED,
    ONLY
}
