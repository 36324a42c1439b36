package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Права доступа к загружаемому файлу.
 */
@Keep
enum class AccessRights
