package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep

/**
 * Путь к файлу ресурса в кеше. No caller reads a field of it.
 */
@Keep
class FilePath
