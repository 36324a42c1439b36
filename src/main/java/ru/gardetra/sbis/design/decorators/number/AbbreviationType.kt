package ru.gardetra.sbis.design.decorators.number

/**
 * Сокращение больших чисел: без сокращения, краткое ("1,5К") или длинное ("1,5 тыс").
 */
enum class AbbreviationType {
    NONE,
    SHORT,
    LONG
}
