package ru.gardetra.sbis.widget_player.converter.element

import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes

/**
 * Элемент разметки, содержащий дочерние элементы.
 *
 * @see WidgetElement
 */
open class GroupWidgetElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources) {

    private val _children = mutableListOf<WidgetElement>()

    /**
     * Дочерние элементы в порядке разметки.
     */
    val children: List<WidgetElement> get() = _children

    /**
     * Добавить дочерний элемент в конец.
     */
    fun addChild(child: WidgetElement) {
        _children.add(child)
        child.parent = this
        child.onAttachedToHierarchy()
    }

    /**
     * Удалить дочерний элемент.
     */
    fun removeChild(child: WidgetElement) {
        if (_children.remove(child)) {
            child.parent = null
        }
    }

    override fun isEmptyData(): Boolean = _children.all { it.isEmptyData() }
}
