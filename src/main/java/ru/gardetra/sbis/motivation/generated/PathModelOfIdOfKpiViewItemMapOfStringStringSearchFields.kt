package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Перечисление со значением TITLE
 */
@Keep
enum class PathModelOfIdOfKpiViewItemMapOfStringStringSearchFields {
    /**
     * Заголовок (название) поиска.
     */
    TITLE;
}
