package ru.gardetra.sbis.edo.regulations.decl.filter

/**
 * Определяет допустимый режим оформления, в соответствии с
 * которым будет выбрана соответвующая актуальная версия регламента.
 */
enum class RegulationPassageCreationMode {
    /** Ручное оформление */
    MANUAL,
    /** Электронное */
    ELECTRONIC,
    /** Оба */
    BOTH
}
