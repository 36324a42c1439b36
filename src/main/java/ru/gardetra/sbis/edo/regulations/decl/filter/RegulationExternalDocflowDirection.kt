package ru.gardetra.sbis.edo.regulations.decl.filter

/**
 * Определяет допустимое направление внешней отправки, в соответствии с
 * которым будет выбрана соответвующая акутальная версия регламента.
 */
enum class RegulationExternalDocflowDirection {
    /** Не интерисует вид внешней отправки */
    NONE,
    /** Исходящий обмен */
    OUTGOING,
    /** Входящий обмен */
    INCOMING,
    /** Как входящий, так и исходящий обмен */
    BOTH
}
