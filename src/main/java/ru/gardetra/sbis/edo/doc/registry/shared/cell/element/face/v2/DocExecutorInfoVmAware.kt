package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

/**
 * Источник данных [DocExecutorInfoVM].
 */
interface DocExecutorInfoVmAware {

    /**
     * Получить данные для [DocExecutorInfoVM].
     */
    val executorInfoVm: DocExecutorInfoVM

}
