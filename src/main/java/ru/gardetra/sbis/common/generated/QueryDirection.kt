package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Направление постраничной выборки относительно опорной записи.
 */
@Keep
enum class QueryDirection {
    TO_OLDER,
    TO_NEWER,
    TO_BOTH
}
