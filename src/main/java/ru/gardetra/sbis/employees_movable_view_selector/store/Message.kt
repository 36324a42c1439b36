package ru.gardetra.sbis.employees_movable_view_selector.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Возможные внутренние мутации состояния
 */
internal sealed interface Message {

    /**
     * Обновление фильтра списка
     *
     * @property query Фильтр
     */
    @ExcludeFromCoverageGenerated
    data class UpdateSearchQuery(val query: String) : Message
}
