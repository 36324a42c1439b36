package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Поля элемента пути, в которых подсвечиваются совпадения поиска.
 */
@Keep
enum class PathModelSearchFields {
    TITLE
}
