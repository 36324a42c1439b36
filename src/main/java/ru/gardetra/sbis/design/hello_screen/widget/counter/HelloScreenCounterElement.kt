/*
 * Holds one parsed counter widget: the ordered counter settings from the factory, the counter
 * values assigned later, and the Zen theme model the renderer reads for its color.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter

import androidx.collection.emptyIntObjectMap
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterAttributes
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterData
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.converter.element.decor.ZenThemeSupportElement

/**
 * Элемент отображающий индикаторы для приветственного экрана.
 */
internal class HelloScreenCounterElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val counterAttributes: List<HelloScreenCounterAttributes>
) : WidgetElement(tag, attributes, resources), ZenThemeSupportElement {

    /**
     * Stays null unless assigned from outside; the renderer then gives items no theme color.
     */
    override var zenThemeModel: ZenThemeModel? = null

    /**
     * Значения счётчиков.
     */
    var data: HelloScreenCounterData = HelloScreenCounterData(emptyIntObjectMap())

    /**
     * Empty only when the base element is empty and either no counters are configured or no values
     * are present. For example, two configured counters with an empty value map still count as
     * empty.
     */
    override fun isEmptyData(): Boolean =
        super.isEmptyData() && (counterAttributes.isEmpty() || data.values.isEmpty())
}
