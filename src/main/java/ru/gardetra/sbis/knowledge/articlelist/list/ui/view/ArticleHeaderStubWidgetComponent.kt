/*
 * Registers with the widget player a component whose elements are ArticleHeaderStubElement
 * instances and whose view is a hidden, zero-size View. The create extension builds an element
 * factory and an inflater, then bundles them into a WidgetComponent keyed by the element class,
 * with view pooling turned off.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.layout.widget.viewRenderer

/**
 * Компонент платформы `widget-player` для создания представления-заглушки строки заголовка.
 *
 * Само представление пустое: скрыто и имеет нулевой размер. Пул представлений не используется.
 *
 * @see ArticleHeaderStubElement
 */
internal class ArticleHeaderStubWidgetComponent : WidgetComponentFactory {

    /**
     * The WidgetOptions receiver is never read here, so every call builds an equivalent component.
     */
    override fun WidgetOptions.create(): WidgetComponent<ArticleHeaderStubElement> {
        // Of the environment, only its resources reach the element; tag and attributes pass
        // through unchanged.
        val elementFactory: WidgetElementFactory<ArticleHeaderStubElement> =
            WidgetElementFactory { tag, attributes, environment ->
                ArticleHeaderStubElement(tag, attributes, environment.resources)
            }

        val uiFactory = WidgetInflater<ArticleHeaderStubElement> { context ->
            Widget(context, viewRenderer {
                View(context).apply {
                    // Zero width and height together with GONE keep the stub from taking space or
                    // being drawn in the row.
                    layoutParams = ViewGroup.LayoutParams(0, 0)
                    visibility = View.GONE
                }
            })
        }

        // The cache key is the element class, so all stub elements share one key, and NO_POOL
        // keeps the stub views out of any reuse pool.
        return WidgetComponent(
            elementFactory,
            uiFactory,
            null,
            ElementCacheKey(ArticleHeaderStubElement::class.java),
            WidgetPoolSettings.NO_POOL
        )
    }
}
