package ru.gardetra.sbis.design.profile_decl.titleview

/**
 * Размер подзаголовка заголовка с фото.
 */
enum class SubtitleSize {
    /** Обычный. */
    DEFAULT,

    /** Мелкий. */
    SMALL
}
