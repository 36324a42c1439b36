/*
 * Turns parser begin/end events into a tree of elements under a fixed root group. A stack mirrors
 * the open widgets: begin pushes the new element's group or null, and end pops it, so children
 * always land in the innermost open group. Widget attributes arrive as JSON object text and are
 * flattened to a string map with the widget id added.
 */
package ru.gardetra.sbis.widget_player.converter

import com.google.gson.JsonParser
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetMapAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.TextElement
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.generated.TextWidget
import ru.gardetra.sbis.widget_player.generated.Widget
import timber.log.Timber

/**
 * Строит дерево элементов по событиям разбора разметки: для тега каждого виджета берёт компонент
 * из набора конфигурации и создаёт им элемент. Виджет без компонента пропускается вместе с детьми.
 */
internal class ElementTreeHandler(
    private val configuration: WidgetConfiguration
) : WidgetRichTextHandler {

    /**
     * Корень дерева.
     */
    val root = GroupWidgetElement(ROOT_TAG, WidgetMapAttributes.EMPTY, configuration.environment.resources)

    /**
     * Открытые виджеты: группа, в которую попадут дети, или null, если детей некуда добавить.
     */
    private val stack = ArrayDeque<GroupWidgetElement?>().apply { addLast(root) }

    override fun onBeginWidget(widget: Widget) {
        begin(widget.type, parseAttributes(widget.id, widget.attributes))
    }

    override fun onEndWidget(id: String) {
        end()
    }

    /**
     * Text widgets carry only their id as attributes; the text is stored only when the created
     * element is a TextElement, otherwise it is dropped.
     */
    override fun onBeginTextWidget(textWidget: TextWidget) {
        val element = begin(textWidget.type, mapOf(WidgetAttributes.ID to textWidget.id))
        if (element is TextElement) {
            element.text = textWidget.text
        }
    }

    override fun onEndTextWidget(id: String) {
        end()
    }

    /**
     * Pushes null when the tag has no component or the parent slot is null, so the whole branch is
     * skipped while each end still pops one entry. Example: unknown tag A containing B: begin A
     * pushes null, begin B sees a null parent and pushes null, and the two ends pop both.
     */
    private fun begin(tag: String, attributes: Map<String, String>): WidgetElement? {
        val parent = stack.lastOrNull()
        val component = configuration.store[tag]
        if (parent == null || component == null) {
            if (component == null) Timber.d("No widget component for tag $tag")
            stack.addLast(null)
            return null
        }
        // Without an updater the flag falls back to false, so the element is not hidden while it
        // has no data.
        val element = component.elementFactory.create(
            tag,
            WidgetMapAttributes(
                attributes,
                emptyHiddenByDefault = component.updater?.emptyHiddenByDefault ?: false
            ),
            configuration.environment
        )
        parent.addChild(element)
        // A non-group element pushes null, so any children declared inside it are skipped.
        stack.addLast(element as? GroupWidgetElement)
        return element
    }

    private fun end() {
        // Корень не закрывается: лишний конец не ломает дерево.
        if (stack.size > 1) stack.removeLast()
    }

    /**
     * Malformed JSON or a non-object gives an empty map. Null values are dropped, primitives keep
     * their string form, and nested objects or arrays stay as JSON text. Example:
     * {"a":1,"b":null,"c":[2]} gives a="1" and c="[2]".
     */
    private fun parseAttributes(id: String, json: String): Map<String, String> {
        val attributes = runCatching { JsonParser.parseString(json) }.getOrNull()
            ?.takeIf { it.isJsonObject }
            ?.asJsonObject
            ?.entrySet()
            ?.filterNot { (_, value) -> value.isJsonNull }
            ?.associate { (name, value) -> name to if (value.isJsonPrimitive) value.asString else value.toString() }
            .orEmpty()
        // The id is added last, so it overrides any id key inside the JSON.
        return attributes + (WidgetAttributes.ID to id)
    }

    companion object {

        /**
         * Тег корневого элемента разметки.
         */
        const val ROOT_TAG = "root"
    }
}
