/*
 * Keeps an ordered list of child widgets and mirrors each add and remove into the
 * GroupWidgetRenderer, passing the child's view. Adding goes to a tree renderer's parent-aware
 * addChild when a parent element is given. Hidden-state changes propagate down to the children,
 * and descendants walks the subtree lazily. Index-based removal relies on the list and the
 * renderer keeping the same order.
 */
package ru.gardetra.sbis.widget_player.layout.widget

import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.editor.WidgetEditableFactory
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController

/**
 * Специальный вид виджета - [Widget], который может содержать в себе набор дочерних [Widget].
 *
 * @param context Экземпляр [WidgetContext].
 * @param renderer Рендерер виджета.
 * @param controller Фабрика контроллера виджета.
 * @param editableFactory Фабрика редактируемого представления виджета.
 *
 * @see Widget
 */
class GroupWidget<ELEMENT : GroupWidgetElement>(
   context: WidgetContext,
   private val renderer: GroupWidgetRenderer<ELEMENT>,
   controller: (() -> WidgetController<ELEMENT>)? = null,
   editableFactory: WidgetEditableFactory<ELEMENT>? = null
) : Widget<ELEMENT>(context, renderer, controller, editableFactory) {

    /**
     * Lets callers give only a controller, leaving the editable factory null.
     */
    constructor(
        context: WidgetContext,
        renderer: GroupWidgetRenderer<ELEMENT>,
        controller: (() -> WidgetController<ELEMENT>)? = null
    ) : this(context, renderer, controller, null)

    /**
     * Indices here match the renderer's children, which removeChildAt depends on.
     */
    internal val children = mutableListOf<Widget<WidgetElement>>()

    internal fun addChild(child: Widget<WidgetElement>, parentElement: GroupWidgetElement?) {
        val added = children.add(child)
        if (added) {
            // A star-projected check carries no type argument, so an unchecked safe cast follows;
            // with a null parentElement the plain addChild is used.
            if (renderer is TreeWidgetRenderer<*>) {
                if (parentElement != null) {
                    (renderer as? TreeWidgetRenderer<GroupWidgetElement>)?.addChild(parentElement, child.view)
                } else {
                    renderer.addChild(child.view)
                }
            } else {
                renderer.addChild(child.view)
            }
        }
    }

    override fun dispatchHiddenChanged(hidden: Boolean) {
        super.dispatchHiddenChanged(hidden)

        // The group handles the change first, then each child, so nested groups reach every level.
        children.forEach { it.dispatchHiddenChanged(hidden) }
    }

    /**
     * Все потомки виджета в порядке обхода в глубину.
     */
    internal val descendants: Sequence<Widget<WidgetElement>>
        get() = sequence {
            children.forEach { child ->
                yield(child)
                if (child is GroupWidget<*>) {
                    // Yields the child's subtree right after the child itself, giving pre-order.
                    yieldAll(child.descendants)
                }
            }
        }

    internal fun removeAllChildren() {
        // Going from the last index down keeps lower indices valid; with three children, indices
        // 2, 1, 0 are removed.
        for (i in children.lastIndex downTo 0) {
            removeChildAt(i)
        }
    }

    internal fun removeChild(child: Widget<WidgetElement>) {
        // A widget not in the list returns false, so the renderer is left untouched.
        val removed = children.remove(child)
        if (removed) {
            renderer.removeChild(child.view)
        }
    }

    internal fun removeChildAt(index: Int): Widget<WidgetElement> {
        val removedWidget = children.removeAt(index)
        renderer.removeChildAt(index, removedWidget.view)
        return removedWidget
    }
}
