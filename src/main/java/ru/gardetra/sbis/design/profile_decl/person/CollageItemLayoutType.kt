package ru.gardetra.sbis.design.profile_decl.person

/**
 * Расположение элементов коллажа.
 */
enum class CollageItemLayoutType {
    /** Элементы в строку с наложением. */
    OVERLAP,

    /** Элементы в строку без наложения. */
    LINE
}
