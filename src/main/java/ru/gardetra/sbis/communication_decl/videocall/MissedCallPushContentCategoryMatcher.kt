package ru.gardetra.sbis.communication_decl.videocall

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сущность, определяющая относится ли категория пуша к пропущенному звонку.
 */
interface MissedCallPushContentCategoryMatcher : Feature {

    /**
     * Проверить категорию.
     *
     * @param pushContentCategory категория контента пуша
     *
     * @return true, если категория относится к пропущенному звонку, иначе - false
     */
    fun match(
        pushContentCategory: Any
    ): Boolean
}
