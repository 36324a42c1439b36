package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2

/**
 * Источник, который может предоставить [DocDateVM].
 */
interface DocDateVmAware {

    /**
     * Получение модели представления с датой или сроком.
     *
     * @param key Контекст запрашиваемых данных.
     * @return Модель представления с датой или сроком.
     */
    fun dateVm(key: DocDateKey): DocDateVM
}
