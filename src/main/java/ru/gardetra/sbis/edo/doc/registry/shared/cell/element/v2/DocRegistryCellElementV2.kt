package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Элемент ячейки реестра.
 *
 * @property config Конфигурация, с которой создан этот элемент.
 */
interface DocRegistryCellElementV2<in Model : DocRegistryCellModel, Config> : DocRegistryCellElement<Model> {

    /**
     * Config has no variance marker, so elements differing only in Config are not interchangeable.
     */
    val config: Config
}
