package ru.gardetra.sbis.design.view.input.searchinput.cloud.person

/**
 * Описывает доступные режимы работы [FilterCloudPersonView] по способу отображения имени человека.
 */
enum class FilterCloudPersonMode {
    /**
     * Полный. Отображается фото и имя персоны.
     */
    FULL,

    /**
     * Краткий. Отображается только фото, без имени.
     */
    SHORT
}
