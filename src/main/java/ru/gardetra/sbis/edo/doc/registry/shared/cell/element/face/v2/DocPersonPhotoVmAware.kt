package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

/**
 * Источник данных [DocPersonPhotoVM].
 */
interface DocPersonPhotoVmAware {

    /**
     * Получить данные для [DocPersonPhotoVM].
     */
    val personPhotoVm: DocPersonPhotoVM

}
