package ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel

/**
 * Специальные папки базы знаний
 */
enum class SpecialFolderType {

    /**
     * Последние
     */
    LAST,

    /**
     * Быстрый доступ
     */
    FAST_ACCESS
}
