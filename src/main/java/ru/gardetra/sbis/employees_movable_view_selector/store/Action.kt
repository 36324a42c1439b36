package ru.gardetra.sbis.employees_movable_view_selector.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Действие слоя MVI
 */
sealed interface Action {

    /**
     * Загрузка данных
     */
    @ExcludeFromCoverageGenerated
    object LoadEmployees : Action
}
