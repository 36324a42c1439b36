package ru.gardetra.sbis.edo.regulation.decl.config.filter

/**
 * Режим отображения папки "Избранное" в корне.
 */
enum class RegulationRootMode {
    /** В корне нет папки "Избранное". */
    WITHOUT_FAVOURITE,

    /** В корне есть папка "Избранное". */
    WITH_FAVOURITE
}
