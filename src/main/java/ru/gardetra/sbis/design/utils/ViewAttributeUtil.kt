package ru.gardetra.sbis.design.utils

/**
 * Утилиты для значений атрибутов view.
 */
object ViewAttributeUtil {

    /**
     * Установлен ли в наборе флагов [flags] флаг [flag].
     */
    @JvmStatic
    fun hasFlag(flags: Int, flag: Int): Boolean = flags and flag == flag
}
