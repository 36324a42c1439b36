package ru.gardetra.sbis.common.util.cache

import android.content.Context
import android.text.format.Formatter

/**
 * Форматирование размеров файлов для отображения.
 */
object CacheTypeUtils {

    /**
     * Размер [byteSize] в байтах строкой с единицей измерения, например "1,5 МБ".
     */
    @JvmStatic
    fun prettySizeValue(context: Context, byteSize: Long): String =
        Formatter.formatShortFileSize(context, byteSize)

    /**
     * То же, что [prettySizeValue], но с точкой в качестве десятичного разделителя, например "1.5 МБ".
     */
    @JvmStatic
    fun prettySizeValueDotSeparator(context: Context, byteSize: Long): String =
        prettySizeValue(context, byteSize).replace(',', '.')
}
