package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Кодировка файла.
 */
@Keep
enum class CharSetList
