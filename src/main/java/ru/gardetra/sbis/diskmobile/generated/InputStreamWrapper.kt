package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Поток данных файла, реализуемый приложением и читаемый загрузчиком.
 */
@Keep
interface InputStreamWrapper {

    /** Закрыть поток. */
    fun close()

    /** Прочитать не более length байт; null при ошибке чтения. */
    fun read(length: Int): ByteArray?

    /** Размер данных. */
    fun size(): Long
}
