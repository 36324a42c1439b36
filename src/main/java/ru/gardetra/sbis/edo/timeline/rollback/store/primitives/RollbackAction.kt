package ru.gardetra.sbis.edo.timeline.rollback.store.primitives

/**
 * Действия отмены этапа процесса.
 */
internal sealed interface RollbackAction {

    /**
     * Началась загрузка данных о возможных элементах для отмены.
     */
    data object Start : RollbackAction
}
