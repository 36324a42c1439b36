package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.v2

/**
 * Интерфейс для моделей ячейки, содержащих модель отображения для элемента [DocRegistryAddInfoElement]
 */
interface DocAddInfoVmAware {

    /**
     * Read once every time DocRegistryAddInfoElement binds a model.
     */
    val addInfoVm: DocAddInfoVM
}
