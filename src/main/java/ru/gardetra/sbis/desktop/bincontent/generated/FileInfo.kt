package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep

/**
 * Информация о файле ресурса в кеше. No caller reads a field of it.
 */
@Keep
class FileInfo
