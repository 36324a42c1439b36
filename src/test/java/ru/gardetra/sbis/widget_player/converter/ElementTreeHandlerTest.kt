/*
 * Builds a WidgetConfiguration whose store knows only the "block" type, backed by a component that
 * makes a GroupWidgetElement for each widget. An ElementTreeHandler is then fed begin and end
 * events by hand. The events nest an unknown widget, with a block inside it, and a known inner
 * block inside an outer block. The resulting root must hold only the outer element, with its
 * indent parsed from the attribute json and only the inner element as its child.
 */
package ru.gardetra.sbis.widget_player.converter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.config.WidgetStore
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.style.StyleProperties
import ru.gardetra.sbis.widget_player.generated.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.valueInt
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.valueInt

/**
 * Конвертер строит дерево элементов по событиям разбора компонентами из набора; виджет без
 * компонента пропускается вместе с детьми.
 */
@RunWith(RobolectricTestRunner::class)
class ElementTreeHandlerTest {

    /**
     * The factory turns every known widget into a GroupWidgetElement. The inflater throws, so any
     * inflation while the tree is built would fail the test.
     */
    private val component = WidgetComponent(
        elementFactory = WidgetElementFactory { tag, attributes, environment ->
            GroupWidgetElement(tag, attributes, environment.resources)
        },
        inflater = WidgetInflater { error("not inflated here") }
    )

    /**
     * Only the "block" tag is registered, so any other type has no component.
     */
    private val configuration = WidgetConfiguration(
        WidgetStore(mapOf("block" to component)),
        WidgetEnvironment(
            RuntimeEnvironment.getApplication(),
            WidgetResources(StyleProperties(DimenRes.valueInt(0), ColorRes.valueInt(0), ColorRes.valueInt(0)))
        )
    )

    @Test
    fun `builds the tree and skips widgets without a component`() {
        val handler = ElementTreeHandler(configuration)

        // The outer block carries attributes as json, with indent given as a string.
        handler.onBeginWidget(Widget(type = "block", id = "outer", attributes = """{"indent":"2"}"""))
        // An unknown type opens a widget that has no component.
        handler.onBeginWidget(Widget(type = "unknown", id = "skipped"))
        // This block is a known type but sits inside the unknown widget, so it must be dropped
        // with its parent.
        handler.onBeginWidget(Widget(type = "block", id = "insideSkipped"))
        // End events name the widget id and close in reverse order of their begins.
        handler.onEndWidget("insideSkipped")
        handler.onEndWidget("skipped")
        // Once the skipped widget has closed, a known block is attached to the outer element
        // again.
        handler.onBeginWidget(Widget(type = "block", id = "inner"))
        handler.onEndWidget("inner")
        handler.onEndWidget("outer")

        // single fails unless exactly one element was attached under the root.
        val outer = handler.root.children.single() as GroupWidgetElement
        assertEquals("outer", outer.id.value)
        // The json string "2" must be read back as the int 2.
        assertEquals(2, outer.attributes.indent)
        // The outer element's only child is "inner"; "insideSkipped" never reached the tree.
        assertEquals(listOf("inner"), outer.children.map { it.id.value })
    }
}
