package ru.gardetra.sbis.design.collage

/**
 * Элемент коллажа: его ширина [width] и высота [height] задают пропорции ячейки коллажа.
 */
abstract class AbstractItemModel(var width: Int, var height: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbstractItemModel) return false
        return width == other.width && height == other.height
    }

    override fun hashCode(): Int = 31 * width + height
}
