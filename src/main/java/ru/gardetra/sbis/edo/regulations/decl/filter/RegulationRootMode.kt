package ru.gardetra.sbis.edo.regulations.decl.filter

/**
 * Режим отображения папки "Избранное" в корне списка регламентов.
 */
enum class RegulationRootMode {
    /** В корне нет папки "Избранное". */
    WITHOUT_FAVOURITE,

    /** В корне есть папка "Избранное". */
    WITH_FAVOURITE
}
