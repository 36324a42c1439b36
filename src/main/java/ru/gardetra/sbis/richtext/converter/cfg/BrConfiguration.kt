package ru.gardetra.sbis.richtext.converter.cfg

/**
 * Настройка переносов строк (тег `br`) при преобразовании богатого текста.
 */
interface BrConfiguration {

    /**
     * Наибольшее число идущих подряд переносов строк: перенос сверх него не добавляется.
     */
    val maxConsecutiveBreaks: Int
}
