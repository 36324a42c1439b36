package ru.gardetra.sbis.list.base.domain.entity

/**
 * Создаёт сущность экрана и заполняет её результатами сервиса.
 */
interface EntityFactory<ENTITY, SERVICE_RESULT> {

    /** Создать сущность. */
    fun createEntity(): ENTITY

    /**
     * Записать в [entity] результаты сервиса по страницам: пары (номер страницы, результат).
     */
    fun updateEntityWithData(entity: ENTITY, data: List<Pair<Int, SERVICE_RESULT>>) {
        data.forEach { (page, result) -> updateEntityWithData(page, entity, result) }
    }

    /** Записать в [entity] результат сервиса [result] страницы [page]. */
    fun updateEntityWithData(page: Int, entity: ENTITY, result: SERVICE_RESULT)
}
