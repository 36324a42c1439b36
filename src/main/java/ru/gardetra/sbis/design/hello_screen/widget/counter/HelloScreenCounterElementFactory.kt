/*
 * Builds counter elements from widget attributes. Each entry of the "counters" JSON list becomes a
 * HelloScreenCounterAttributes that keeps its source position as index, which the renderer uses to
 * look up values. The list is reordered so MAIN counters come first in source order, followed by
 * all other counters in source order.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter

import java.util.LinkedList
import ru.gardetra.sbis.design.CbucIcon
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterAttributes
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterType
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributesList
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonObject
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotEmpty

/**
 * Фабрика для [HelloScreenCounterElement].
 */
internal class HelloScreenCounterElementFactory : WidgetElementFactory<HelloScreenCounterElement> {

    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment
    ): HelloScreenCounterElement {
        // LinkedList because MAIN counters are inserted in the middle of the list.
        val countersAttributes = LinkedList<HelloScreenCounterAttributes>()
        // Position of the last MAIN counter inserted so far; -1 means none yet.
        var mainCounterIndex = -1
        attributes.getAsJsonAttributesList("counters")
            .forEachIndexed { index, counterAttrs ->
                val counterAttr = HelloScreenCounterAttributes(
                    index = index,
                    icon = counterAttrs.getAsCbucIcon("icon"),
                    title = counterAttrs.getNotEmpty("widgetTitle"),
                    emptyText = counterAttrs.getNotEmpty("emptyText"),
                    type = counterAttrs.getAsCounterType("counterType"),
                    link = counterAttrs.getLink()
                )
                // Worked example: types [other, MAIN, other, MAIN] give [M1, O0], then [M1, O0,
                // O2], then [M1, M3, O0, O2]. Each MAIN counter goes right after the previous MAIN
                // counter.
                if (counterAttr.type == HelloScreenCounterType.MAIN) {
                    ++mainCounterIndex
                    countersAttributes.add(mainCounterIndex, counterAttr)
                } else {
                    countersAttributes.add(counterAttr)
                }
            }

        // toList hands the element a new read-only list instead of the mutable LinkedList.
        return HelloScreenCounterElement(tag, attributes, environment.resources, countersAttributes.toList())
    }

    /**
     * Only the first "icon-" is rewritten; for example, "icon-Home" becomes "cbi_Home" before
     * parsing. A missing or empty value gives null.
     */
    private fun AttributesStore.getAsCbucIcon(key: String): CbucIcon.Icon? =
        getNotEmpty(key)?.replaceFirst("icon-", "cbi_")?.let { CbucIcon.Icon.parseString(it) }

    private fun AttributesStore.getAsCounterType(key: String) =
        HelloScreenCounterType.of(getNotEmpty(key))

    /**
     * Reads action.actionProps.link from the counter's JSON. It yields null when any level is
     * missing, since optString falls back to null.
     */
    private fun AttributesStore.getLink(): String? =
        this.getAsJsonObject("action")
            ?.optJSONObject("actionProps")
            ?.optString("link", null)
}
