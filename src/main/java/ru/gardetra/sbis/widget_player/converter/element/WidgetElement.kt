package ru.gardetra.sbis.widget_player.converter.element

import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.style.StyleProperties
import ru.gardetra.sbis.widget_player.converter.style.StylePropertiesBuilder

/**
 * Элемент дерева виджетной разметки: тег, атрибуты и ресурсы, по которым строится виджет.
 *
 * @property tag Тег элемента разметки.
 * @property attributes Атрибуты элемента.
 * @property resources Ресурсы плеера.
 */
open class WidgetElement(
    val tag: String,
    val attributes: WidgetAttributes,
    val resources: WidgetResources
) {

    /**
     * Идентификатор элемента: атрибут [WidgetAttributes.ID].
     */
    val id: WidgetID = WidgetID(attributes[WidgetAttributes.ID].orEmpty())

    /**
     * Родительский элемент, если элемент вложен в группу.
     */
    var parent: GroupWidgetElement? = null
        internal set

    /**
     * Меняет стиль, унаследованный от родителя, для этого элемента и его потомков.
     */
    internal var styleReducer: (StylePropertiesBuilder.() -> Unit)? = null

    /**
     * Стиль элемента: стиль родителя (у корня - общий стиль ресурсов), изменённый [styleReducer].
     */
    internal val style: StyleProperties
        get() {
            val inherited = parent?.style ?: resources.globalStyle
            return styleReducer?.let { inherited.reduce(it) } ?: inherited
        }

    /**
     * Признак отсутствия данных у элемента. Пустой элемент скрывается, если так велит атрибут
     * [WidgetAttributes.isEmptyHidden].
     */
    open fun isEmptyData(): Boolean = true

    /**
     * Вызывается, когда элемент встроен в дерево.
     */
    open fun onAttachedToHierarchy() {}
}
