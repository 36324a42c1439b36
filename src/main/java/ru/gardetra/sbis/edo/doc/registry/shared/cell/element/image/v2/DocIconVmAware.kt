package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.v2

/**
 * Интерфейс поведения моделей ячеек, которые поддерживают отображение иконки.
 *
 * @see DocIconVM
 */
interface DocIconVmAware {

    /**
     * If icon is null, the element's view is not updated.
     */
    val iconVm: DocIconVM
}
