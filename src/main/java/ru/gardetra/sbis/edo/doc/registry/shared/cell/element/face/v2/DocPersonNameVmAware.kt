package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

/**
 * Источник данных [DocPersonNameVM].
 */
interface DocPersonNameVmAware {

    /**
     * Получить данные для [DocPersonNameVM].
     */
    val personNameVm: DocPersonNameVM

}
