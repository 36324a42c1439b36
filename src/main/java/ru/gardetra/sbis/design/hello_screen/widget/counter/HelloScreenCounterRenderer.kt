/*
 * Turns a counter element into a view model for HelloScreenCounterLayout and reports clicks as MVI
 * events. render reads the element's counter settings, values and theme colors, maps them to items
 * and hands the result to the layout. The layout's click callback dispatches CounterClicked, which
 * subscribers of this event provider receive.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterAttributes
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterData
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterType
import ru.gardetra.sbis.design.hello_screen.widget.counter.view.HelloScreenCounterItem
import ru.gardetra.sbis.design.hello_screen.widget.counter.view.HelloScreenCounterLayout
import ru.gardetra.sbis.design.hello_screen.widget.counter.view.HelloScreenCounterStyle
import ru.gardetra.sbis.design.hello_screen.widget.counter.view.HelloScreenCounterStyleHolder
import ru.gardetra.sbis.design.hello_screen.widget.counter.view.HelloScreenCounterViewModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.widget_player.layout.options.WidgetLayoutParams
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer

/**
 * Рендерер для [HelloScreenCounterElement], отвечающий за отображение индикаторов.
 */
internal class HelloScreenCounterRenderer(
    context: WidgetContext
) : BaseMviView<Unit, HelloScreenCounterEventProvider.Event>(),
    WidgetRenderer<HelloScreenCounterElement>,
    HelloScreenCounterEventProvider {

    /**
     * One layout per renderer; each item click is dispatched through BaseMviView to subscribers of
     * the view's events.
     */
    override val view = HelloScreenCounterLayout(
        context,
        HelloScreenCounterStyleHolder(context)
    ) { item ->
        dispatch(HelloScreenCounterEventProvider.Event.CounterClicked(item))
    }.apply {
        layoutParams = WidgetLayoutParams.default()
    }

    override fun render(element: HelloScreenCounterElement) {
        val counterAttributes = element.counterAttributes
        val data = element.data
        val zenThemeModel = element.zenThemeModel
        val items = mapCounterItems(counterAttributes, data, zenThemeModel?.elementsColors)
        val viewModel = HelloScreenCounterViewModel(items)
        view.setViewModel(viewModel)
    }

    private fun mapCounterItems(
        attributes: List<HelloScreenCounterAttributes>,
        data: HelloScreenCounterData,
        zenThemeColors: ZenThemeElementsColors?
    ): List<HelloScreenCounterItem> {
        // With no values yet, nothing is shown, even when counters are configured.
        if (data.values.isEmpty()) {
            return emptyList()
        }
        val indicators = attributes.mapIndexed { index, counterAttrs ->
            val counterData = data.values[counterAttrs.index]
            // Every item gets the same theme default color, or null when there is no theme.
            val color = zenThemeColors?.defaultColor
            // An empty counter shows emptyText, which may be null. Otherwise the title and value
            // are joined by a space, for example "Tasks" and 5 give "Tasks 5". Without a title the
            // bare value is used, and a missing value gives null.
            val value = if (counterData?.isEmpty() == true) counterAttrs.emptyText else counterData?.value?.let { value ->
                counterAttrs.title?.let { "$it $value" } ?: value
            }
            val icon = counterAttrs.icon
            // Counters lacking either text or icon become null and are removed by filterNotNull.
            if (value != null && icon != null) {
                val isMainCounter = counterAttrs.type == HelloScreenCounterType.MAIN
                // MAIN counters come first, so the entry after a MAIN counter is either another
                // MAIN counter or the first non-MAIN one. For [M, M, O], only the second M gets
                // the extra bottom gap. The lookup uses the attribute list, not the filtered
                // items.
                val extraCounterAttrs = if (isMainCounter) attributes.getOrNull(index + 1) else null
                HelloScreenCounterItem(
                    icon = icon,
                    text = value,
                    style = HelloScreenCounterStyle(
                        isBigStyle = isMainCounter,
                        isAdditionalBottomGap = isMainCounter && extraCounterAttrs != null &&
                            extraCounterAttrs.type != HelloScreenCounterType.MAIN,
                        zenThemeColor = color
                    ),
                    link = counterAttrs.link
                )
            } else {
                null
            }
        }.filterNotNull()
        return indicators
    }
}
