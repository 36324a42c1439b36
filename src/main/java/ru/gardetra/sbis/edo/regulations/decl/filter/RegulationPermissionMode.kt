package ru.gardetra.sbis.edo.regulations.decl.filter

/**
 * Право на регламенты, которые предлагает страница выбора.
 */
enum class RegulationPermissionMode {
    WRITE,

    READ
}
