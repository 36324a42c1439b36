package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep

/**
 * Состояние ресурса в кеше.
 */
@Keep
enum class FileStatus
