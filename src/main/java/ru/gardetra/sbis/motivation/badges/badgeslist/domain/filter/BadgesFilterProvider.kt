package ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter

import ru.gardetra.sbis.motivation.generated.MotivationAllFilter

/**
 * Предоставляет возможность получить фильтр с заданными параметрами
 */
internal interface BadgesFilterProvider {

    /**
     * Возвращает фильтр для контроллера
     */
    fun getFilterForController(anchor: Any?, limit: Int): MotivationAllFilter
}
